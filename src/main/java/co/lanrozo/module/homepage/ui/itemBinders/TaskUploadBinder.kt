/*
 * Shows a whole list of TaskEntity as one row holding a nested RecyclerView. Each bind registers
 * UploadTaskBinder with the current callbacks on innerAdapter, attaches it, replaces its items and
 * redraws it in full.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.lanrozo.db.entity.TaskEntity
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.sylalor.android.R

class TaskUploadBinder(
    private var onTaskClick: ((Int, TaskEntity) -> Unit)?,
    private var onTaskAction: ((Int, TaskEntity) -> Unit)?
) : ItemViewBinder<List<TaskEntity>, TaskUploadBinder.TaskUploadViewHolder>() {

    /**
     * One adapter serves every holder this binder creates, so all of them show the most recently
     * bound list.
     */
    private val innerAdapter = MultiTypeAdapter()

    override fun onBindViewHolder(holder: TaskUploadViewHolder, item: List<TaskEntity>) {
        innerAdapter.register(TaskEntity::class.java, UploadTaskBinder(onTaskClick, onTaskAction))
        holder.taskList.adapter = innerAdapter
        innerAdapter.items = item
        // No diffing is done; every nested row is rebound.
        innerAdapter.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TaskUploadViewHolder {
        return TaskUploadViewHolder(inflater.inflate(R.layout.item_home_upload_task, parent, false))
    }

    class TaskUploadViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val taskList: RecyclerView = view.findViewById(R.id.rv)
    }
}
