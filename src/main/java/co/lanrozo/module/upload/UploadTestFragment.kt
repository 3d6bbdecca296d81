/*
 * Debug screen that prints the upload manager's task list as text and offers a button to delete
 * all stored tasks. initView hooks up the button and observes the manager's task LiveData, so each
 * emission re-renders tvList. The view binding exists only between onCreateView and onDestroyView,
 * so rendering must happen inside that window.
 */
package co.lanrozo.module.upload

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import co.lanrozo.db.dao.UploadTaskDao
import co.lanrozo.db.entity.TaskEntity
import co.lanrozo.module.profile.repo.UserRepo
import com.oracle.commonsdk.sdk.mvvm.base.BaseFragment
import app.databinding.UploadTestBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadTestFragment : BaseFragment() {
    private var _binding: UploadTestBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var userRepo: UserRepo

    @Inject
    lateinit var manager: UploadManager

    @Inject
    lateinit var postDao: UploadTaskDao

    override fun registerObserver() {
    }

    override fun getPath(): String {
        return ""
    }

    override fun layoutResourceID(savedInstanceState: Bundle?): Int {
        return -1
    }

    override fun initData(arguments: Bundle?) {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.let {
            it.tvList.isVisible = true
            it.tvRunning.isVisible = false

            it.deleteAll.setOnClickListener {
                deleteAll()
            }

            // Observing with viewLifecycleOwner stops updates when the view is destroyed, which
            // matches the point where _binding becomes null.
            manager.getTaskListLiveData().observe(viewLifecycleOwner) {
                renderTaskList(it)
            }
        }
    }

    private fun renderTaskList(taskList: List<TaskEntity>?){
        val sb = StringBuilder()
        // The text is built from the LiveData's current value; when that value is null or an empty
        // list, tvList is set to empty text. For example, a task with id 3 and progress 40/100
        // becomes a block that opens with "<--", shows "id:3" with its state, then " progress:
        // 40/100", and closes with "-->".
        manager.getTaskListLiveData().value
            ?.forEach { task ->
                sb.append("<--\n")
                sb.append("id:${task.id}    state:${task.stateMsg}\n ")
                sb.append(" progress: ${task.progressCurrent}/${task.progressMax}\n")
                sb.append("-->\n")
            }
        binding.tvList.text = sb
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = UploadTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Deletes all stored upload tasks in the background.
     */
    private fun deleteAll(){
        // Runs on the IO dispatcher in GlobalScope, so the database call stays off the main thread
        // and is not cancelled when the fragment goes away.
        GlobalScope.launch(Dispatchers.IO) {
            postDao.deleteAll()
        }
    }

    private suspend fun insert() {
        withContext(Dispatchers.Default) {
        }
    }

    private suspend fun queryFiles() {
        withContext(Dispatchers.Default) {
        }
    }

}
