/*
 * Binds one upload task row in a multitype list, showing its progress, a tip text, a colour and a
 * progress drawable chosen by task state, and a cover thumbnail loaded with Glide.
 * onCreateViewHolder inflates the row once, and onBindViewHolder sets every view on each bind
 * because holders are recycled. Clicks on the close icon, the progress bar and the tip text pass
 * the holder's adapter position and the task to the constructor callbacks, but only when the task
 * has failed.
 */
package co.lanrozo.module.homepage.ui.itemBinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.rendavo.android.util.ResourceUtils
import co.lanrozo.db.entity.TaskEntity
import co.lanrozo.db.entity.TaskState
import co.lanrozo.module.upload.uploader.ImageTask
import co.lanrozo.module.upload.uploader.VideoTask
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.sylalor.android.R
import org.jetbrains.anko.attempt
import org.jetbrains.anko.textColor

/**
 * Both callbacks may be null, and a null callback makes the matching click do nothing.
 */
class UploadTaskBinder(
  private val onProgressClickListener: ((Int, TaskEntity) -> Unit)?,
  private val onCloseClickListener: ((Int, TaskEntity) -> Unit)?
) :
  ItemViewBinder<TaskEntity, UploadTaskBinder.UploadTaskViewHolder>() {

  /**
   * The four views are looked up once per inflated row, so later binds reuse them without
   * searching again.
   */
  class UploadTaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val coverImage: ImageView = view.findViewById(R.id.ivTaskCover)
    val progressBar: ProgressBar = view.findViewById(R.id.progressBar)
    val tipsView: TextView = view.findViewById(R.id.tvTips)
    val closeIcon : ImageView = view.findViewById(R.id.ivClose)
  }

  override fun onBindViewHolder(
    holder: UploadTaskViewHolder,
    item: TaskEntity
  ) {
    with(holder) {
      // progressMax and progressCurrent are cut to Int before they reach the bar.
      progressBar.max = item.progressMax.toInt()
      // The bar is taken out of indeterminate mode so that the max and progress values set here
      // are drawn.
      if (progressBar.isIndeterminate)
        progressBar.isIndeterminate = false
      progressBar.progress = item.progressCurrent.toInt()
      // -1: upload failed, 2: upload succeeded
      if (item.taskState == TaskState.STATE_FAILED) {
        // Every branch sets the icon visibility, text colour, drawable and text, so a recycled row
        // never keeps the look of another task's state.
        closeIcon.visibility = View.VISIBLE
        tipsView.textColor = ResourceUtils.getColor(R.color.red_like_color)
        progressBar.progressDrawable =
          ResourceUtils.getDrawable(R.drawable.shape_progress_failed)
        tipsView.text = ResourceUtils.getString(R.string.post_failed)
        // A failed task with no progress has its bar set to 10, so the bar is not drawn empty.
        if (item.progressCurrent.toInt() <= 0) {
          progressBar.progress = 10
        }
      } else if (item.taskState == TaskState.STATE_SUCCESS) {
        closeIcon.visibility = View.INVISIBLE
        tipsView.textColor =
          ResourceUtils.getColor(R.color.grey_dark_text_primary_color)
        progressBar.progressDrawable =
          ResourceUtils.getDrawable(R.drawable.shape_progress_normal)
        tipsView.text = ResourceUtils.getString(R.string.post_success)
      } else {
        closeIcon.visibility = View.INVISIBLE
        tipsView.textColor =
          ResourceUtils.getColor(R.color.grey_dark_text_primary_color)
        progressBar.progressDrawable =
          ResourceUtils.getDrawable(R.drawable.shape_progress_normal)
        tipsView.text = ResourceUtils.getString(R.string.post_running)
        if (!progressBar.isIndeterminate) {
        }
      }
      when {
        item.taskDetail is ImageTask -> {
          val imagePath = (item.taskDetail as ImageTask).images.first()
          // Anko's attempt catches any exception thrown inside the block, so a failing Glide call
          // does not stop the bind; the launcher icon serves as both thumbnail and error image.
          coverImage.attempt {
            Glide.with(this).asBitmap()
              .load(imagePath)
              .thumbnail(Glide.with(this).asBitmap().load(R.mipmap.ic_launcher))
              .error(Glide.with(this).asBitmap().load(R.mipmap.ic_launcher))
              .into(this)
          }
        }
        item.taskDetail is VideoTask -> {
          // Video tasks load their cover path rather than the video itself.
          val imagePath = (item.taskDetail as VideoTask).coverPath
          coverImage.attempt {
            Glide.with(this).asBitmap()
              .load(imagePath)
              .thumbnail(Glide.with(this).asBitmap().load(R.mipmap.ic_launcher))
              .error(Glide.with(this).asBitmap().load(R.mipmap.ic_launcher))
              .into(this)
          }
        }
        else -> {
          // Task details of any other type get the same request shape, with the launcher icon as
          // thumbnail and error image.
          coverImage.attempt {
            Glide.with(this).asBitmap()
              .load(
                ""
              )
              .thumbnail(Glide.with(this).asBitmap().load(R.mipmap.ic_launcher))
              .error(Glide.with(this).asBitmap().load(R.mipmap.ic_launcher))
              .into(this)
          }
        }
      }
      // Listeners are set again on every bind so they capture the current item, and the holder is
      // passed so its position is read at click time.
      closeIcon.setOnClickListener {
        onCloseClick(it, item, this@UploadTaskBinder, this)
      }
      progressBar.setOnClickListener {
        onProgressClick(it, item, this@UploadTaskBinder, this)
      }
      tipsView.setOnClickListener {
        onTipsClick(it, item, this@UploadTaskBinder, this)
      }
    }
  }

  private fun onCloseClick(
    view : View, item: TaskEntity, binder: UploadTaskBinder, holder: UploadTaskViewHolder
  ) {
    // adapterPosition can be RecyclerView.NO_POSITION (-1) if the row is being removed when it is
    // clicked.
    if (item.taskState == TaskState.STATE_FAILED) {
      binder.onCloseClickListener?.invoke(holder.adapterPosition, item)
    }
  }

  private fun onProgressClick(
    view : View, item: TaskEntity, binder: UploadTaskBinder, holder: UploadTaskViewHolder
  ) {
    if (item.taskState == TaskState.STATE_FAILED) {
      binder.onProgressClickListener?.invoke(holder.adapterPosition, item)
    }
  }

  /**
   * Tip text clicks go to the same progress callback as the progress bar, under the same
   * failed-only rule.
   */
  private fun onTipsClick(
    view : View, item: TaskEntity, binder: UploadTaskBinder, holder: UploadTaskViewHolder
  ) {
    if (item.taskState == TaskState.STATE_FAILED) {
      binder.onProgressClickListener?.invoke(holder.adapterPosition, item)
    }
  }

  override fun onCreateViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup
  ): UploadTaskViewHolder {
    // attachToRoot is false because RecyclerView adds the row view to the parent itself.
    val view = inflater.inflate(R.layout.item_upload_task, parent, false)
    return UploadTaskViewHolder(
      view
    )
  }
}
