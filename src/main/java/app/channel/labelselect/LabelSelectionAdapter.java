/*
 * Shows labels in sections (title rows, selected labels and unselected labels) from one list of
 * LabelSelectionItem, where each item's type is also its RecyclerView view type. Tapping an
 * unselected label moves it into the selected block. In edit mode, tapping a removable selected
 * label moves it back. Each move reorders the list in place and calls notifyItemMoved. Edit mode
 * is switched from the top title's action view or by a long press; it is applied at bind time and
 * also pushed to the rows already on screen. Selection results go to a SelectionChangeListener,
 * and drag starts are handed to a DragListener.
 */
package app.channel.labelselect;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.rendavo.android.module.channel.data.model.ChannelTag;
import co.rendavo.android.module.channel.data.model.LabelSelectionItem;
import co.rendavo.android.util.ResourceUtils;

import com.sylalor.android.R;

import java.util.ArrayList;
import java.util.List;

import listeners.DragListener;
import listeners.LabelClickListener;
import listeners.SelectionChangeListener;

public class LabelSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Captured from the parent in the first onCreateViewHolder call; the move and edit-mode
     * methods dereference it, so they only work once a holder has been created.
     */
    private RecyclerView recyclerView;
    /**
     * Holds the caller's list reference and is reordered in place by moves, so the caller and
     * getItems see the new order.
     */
    private List<LabelSelectionItem> items;
    private LayoutInflater inflater;

    /**
     * Holder of the TYPE_TOP_TITLE row, kept so edit-mode changes can rewrite its action text; it
     * is assigned in onCreateViewHolder, so long presses on labels rely on that row having been
     * created.
     */
    private TitleHolder titleHolder;

    private SelectionChangeListener selectionListener;
    private LabelClickListener labelClickListener;
    private DragListener dragListener;

    /**
     * Read by the click, touch and long-click listeners when each event happens, so a mode switch
     * takes effect without rebinding.
     */
    private boolean editMode;
    /**
     * Refreshed from the parent on every onCreateViewHolder call and used to load string
     * resources.
     */
    private Context context;

    /**
     * A null list becomes an empty mutable list, so getItemCount returns 0 and later moves can add
     * to it.
     */
    public LabelSelectionAdapter(List<LabelSelectionItem> items) {
        if (items == null)
            this.items = new ArrayList<>();
        else
            this.items = items;
    }

    /**
     * Remove-then-insert, so newPosition is an index into the list after the removal. Example:
     * moving index 1 to 3 in a five-item list removes it (four items left) and inserts it at 3.
     * Both indices must be valid, and notifyItemMoved gets the same pair so the row animates.
     */
    private void moveItem(int oldPosition, int newPosition) {
        LabelSelectionItem item = items.get(oldPosition);

        items.remove(oldPosition);
        items.add(newPosition, item);
        notifyItemMoved(oldPosition, newPosition);
    }

    /**
     * The target is computed before the item is retyped, so the clicked item, still unselected, is
     * not counted by lastSelectedPosition.
     */
    private void moveToSelected(UnselectedHolder holder, final LabelSelectionItem item) {
        int pos = lastSelectedPosition();
        int curPos = holder.getAdapterPosition();

        View header = recyclerView.getLayoutManager().findViewByPosition(pos);
        View cur = recyclerView.getLayoutManager().findViewByPosition(curPos);

        item.setItemType(LabelSelectionAdapter.TYPE_SELECTED);
        // 修改数据源

        if (pos == -1)
            pos = 0;

        // Example: title at 0, selected labels at 1..3, section title at 4, clicked label at 6
        // gives pos 3 and moveItem(6, 4), so the label lands after the last selected one and
        // before the section title. With no selected label, pos becomes 0 and the label goes to
        // index 1, just below the first row.
        moveItem(curPos, pos + 1);

        // Reported after the list has moved, so the three lists built there already show the new
        // order.
        notifySelectionChanged();
    }

    /**
     * Example: selected at 1..3, section title at 4, first unselected at 5; clicking index 2 gives
     * moveItem(2, 4). After the removal the title shifts to 3, so the label lands after the title,
     * at the head of the unselected block. Nothing is reported here; leaving edit mode through
     * setEditMode reports the result.
     */
    private void moveToUnselected(SelectedHolder holder, final LabelSelectionItem item) {
        int pos = firstUnselectedPosition();
        int curPos = holder.getAdapterPosition();

        View header = recyclerView.getLayoutManager().findViewByPosition(pos);
        View cur = recyclerView.getLayoutManager().findViewByPosition(curPos);

        item.setItemType(LabelSelectionAdapter.TYPE_UNSELECTED);
        // 修改数据源

        // place it just before the first unselected label, or at the end if there is none
        moveItem(curPos, (pos == -1 ? items.size() : pos) - 1);
    }

    /**
     * Bound for TYPE_SELECTED_EDITABLE rows, whose remove icon is detached when the holder is
     * created; no move or drag is wired here.
     */
    private void bindSelectedLabel(final SelectedHolder holder, final LabelSelectionItem item) {
        holder.nameView.setText(item.getLabel().getName());
        // Sign-1 labels use the primary color; others get back the colors the view was inflated
        // with, so a recycled view does not keep the primary color.
        if (item.getLabel().getSign() == 1) {
            holder.nameView.setTextColor(ResourceUtils.getColor(R.color.app_primary_color));
        } else {
            holder.nameView.setTextColor(holder.defaultColors);
        }
        // Clicks are ignored in edit mode because these rows cannot be removed.
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!editMode && labelClickListener != null) {
                    labelClickListener.onChannelClick(item.getLabel());
                }
            }
        });
        // Returning true consumes the long press, so no click fires after it.
        holder.nameView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!editMode) {
                    setEditMode(true);
                    titleHolder.actionView.setText(context.getResources().getString(R.string.ok));
                }
                return true;
            }
        });
    }

    /**
     * Bound for TYPE_SELECTED rows. Icon visibility is set from the current mode on every bind,
     * because a recycled view may carry the state it had for another row.
     */
    private void bindEditableLabel(final SelectedHolder holder, final LabelSelectionItem item) {

        holder.nameView.setText(item.getLabel().getName());
        if (item.getLabel().getSign() == 1) {
            holder.nameView.setTextColor(ResourceUtils.getColor(R.color.app_primary_color));
        } else {
            holder.nameView.setTextColor(holder.defaultColors);
        }
        if (editMode) {
            holder.removeIcon.setVisibility(View.VISIBLE);
        } else {
            holder.removeIcon.setVisibility(View.GONE);
        }

        // One listener serves both the icon and the name, so tapping either one removes the label
        // in edit mode and opens it otherwise.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    moveToUnselected(holder, item);
                } else {
                    if (labelClickListener != null) {
                        labelClickListener.onChannelClick(item.getLabel());
                    }
                }
            }
        };
        holder.removeIcon.setOnClickListener(onClickListener);
        holder.nameView.setOnClickListener(onClickListener);

        // Only records timing and returns false, so the click and long-click handlers of the same
        // view still receive the events.
        holder.nameView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!editMode) return false;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        lastTouchTime = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // start dragging once the finger has been down for more than 100 ms
                        if ((System.currentTimeMillis() - lastTouchTime) > 100) {
                            if (dragListener != null) {
                                dragListener.startItemDrag(holder);
                            }
                        }
                        break;
                }
                return false;
            }
        });
        // A long press starts the drag at once, whatever the elapsed time, and turns on edit mode
        // first if needed.
        holder.nameView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!editMode) {
                    setEditMode(true);
                    titleHolder.actionView.setText(context.getResources().getString(R.string.ok));
                }
                if (dragListener != null) {
                    dragListener.startItemDrag(holder);
                }
                return true;
            }
        });
    }

    /**
     * Time in milliseconds of the last ACTION_DOWN on an editable label, and 0 after UP or CANCEL;
     * one field is shared by every row.
     */
    private long lastTouchTime;

    /**
     * Any tap moves the label to the selected block, whether or not edit mode is on.
     */
    private void bindUnselectedLabel(final UnselectedHolder holder, final LabelSelectionItem item) {
        holder.nameView.setText(item.getLabel().getName());
        if (item.getLabel().getSign() == 1) {
            holder.nameView.setTextColor(ResourceUtils.getColor(R.color.app_primary_color));
        } else {
            holder.nameView.setTextColor(holder.defaultColors);
        }
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveToSelected(holder, item);
            }
        });
    }

    /**
     * Returns early when the mode is unchanged, so leaving edit mode reports the selection once.
     * Visible rows are updated directly because they are not rebound; rows bound later take the
     * mode from their bind method.
     */
    private void setEditMode(boolean edit) {
        if (editMode == edit) {
            return;
        }

        if (edit) {
            titleHolder.actionView.setText(context.getResources().getString(R.string.ok));
        } else {
            titleHolder.actionView.setText(context.getResources().getString(R.string.edit));
            notifySelectionChanged();
        }

        editMode = edit;
        // Only rows currently attached are visited. findViewById returns null for titles,
        // unselected rows and editable rows whose icon was removed, so those are skipped.
        int childCount = recyclerView.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View childView = recyclerView.getChildAt(i);
            ImageView deleteView = childView.findViewById(R.id.iv_remove);
            if (deleteView != null) {
                deleteView.setVisibility(edit ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    /**
     * Scans from the end and counts both selected types; returns -1 when none is present.
     */
    private int lastSelectedPosition() {
        for (int i = items.size() - 1; i >= 0; i--) {
            LabelSelectionItem item = items.get(i);
            if (item.getItemType() == TYPE_SELECTED ||
                item.getItemType() == TYPE_SELECTED_EDITABLE)
                return i;
        }
        return -1;
    }

    /**
     * Scans from the start; returns -1 when no unselected label exists.
     */
    private int firstUnselectedPosition() {
        for (int i = 0; i < items.size(); i++) {
            LabelSelectionItem item = items.get(i);
            if (item.getItemType() == TYPE_UNSELECTED) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LabelSelectionItem item = items.get(position);
        switch (holder.getItemViewType()) {
            case TYPE_TOP_TITLE:
            case TYPE_TITLE:
                TitleHolder titleHolder = (TitleHolder) holder;
                // Both title types take their text from the item; the top title's action text is
                // managed by the edit-mode code.
                titleHolder.titleView.setText(item.getTitle());
                break;
            case TYPE_SELECTED:
                bindEditableLabel((SelectedHolder) holder, item);
                break;
            case TYPE_UNSELECTED:
                bindUnselectedLabel((UnselectedHolder) holder, item);
                break;
            case TYPE_SELECTED_EDITABLE:
                bindSelectedLabel((SelectedHolder) holder, item);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Assumes the parent is the RecyclerView itself; the cast throws otherwise.
        if (recyclerView == null)
            recyclerView = (RecyclerView) parent;
        context = parent.getContext();
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }

        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case TYPE_TITLE:
                TitleHolder titleHolder = new TitleHolder(inflater.inflate(R.layout.item_label_unselected_title, parent, false));
                // Only the top title keeps its action view, so section titles hide theirs.
                titleHolder.actionView.setVisibility(View.GONE);
                holder = titleHolder;
                break;
            case TYPE_SELECTED:
                holder = new SelectedHolder(inflater.inflate(R.layout.item_label_selected, parent, false));
                break;
            case TYPE_UNSELECTED:
                holder = new UnselectedHolder(inflater.inflate(R.layout.item_label_unselected, parent, false));
                break;
            case TYPE_TOP_TITLE:
                // A newly created top-title holder replaces the stored one, so later edit-mode
                // text goes to the newest instance.
                this.titleHolder = new TitleHolder(inflater.inflate(R.layout.item_label_title, parent, false));
                // Toggles edit mode; turning it off reports the selection through setEditMode.
                this.titleHolder.actionView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (editMode) {
                            setEditMode(false);
                            LabelSelectionAdapter.this.titleHolder.actionView.setText(context.getResources().getString(R.string.edit));
                        } else {
                            LabelSelectionAdapter.this.titleHolder.actionView.setText(context.getResources().getString(R.string.ok));
                            setEditMode(true);
                        }
                    }
                });
                holder = this.titleHolder;
                break;
            case TYPE_SELECTED_EDITABLE:
                SelectedHolder selectedEditableHolder =
                    new SelectedHolder(inflater.inflate(R.layout.item_label_selected, parent, false));
                holder = selectedEditableHolder;
                // detach the remove icon from its parent view, this label cannot be removed
                ViewParent deleteView = selectedEditableHolder.removeIcon.getParent();
                if (deleteView != null) {
                    ((ViewGroup) deleteView).removeView(selectedEditableHolder.removeIcon);
                }
                break;
        }

        return holder;
    }

    /**
     * These values are both item types and view types, so each has its own holder pool, and every
     * type in the list must be handled in onCreateViewHolder.
     */
    public static final int TYPE_TITLE = 4;
    public static final int TYPE_UNSELECTED = 1;
    public static final int TYPE_SELECTED = 2;
    public static final int TYPE_TOP_TITLE = 3;
    public static final int TYPE_SELECTED_EDITABLE = 5;

    /**
     * Does nothing without a listener. Labels are split in list order: TYPE_SELECTED goes in the
     * first argument, unselected in the second and TYPE_SELECTED_EDITABLE in the third, and title
     * rows are skipped.
     */
    public void notifySelectionChanged() {
        if (selectionListener != null) {
            ArrayList<ChannelTag> selectedEditableLabels = new ArrayList<>();
            ArrayList<ChannelTag> selectedLabels = new ArrayList<>();
            ArrayList<ChannelTag> unselectedLabels = new ArrayList<>();
            for (LabelSelectionItem item : items) {
                if (item.getItemType() == TYPE_SELECTED) {
                    selectedEditableLabels.add(item.getLabel());
                } else if (item.getItemType() == TYPE_UNSELECTED) {
                    unselectedLabels.add(item.getLabel());
                } else if (item.getItemType() == TYPE_SELECTED_EDITABLE) {
                    selectedLabels.add(item.getLabel());
                }
            }

            selectionListener.onSelectionChanged(selectedEditableLabels, unselectedLabels, selectedLabels);
        }
    }

    public void setDragListener(DragListener mDragListener) {
        this.dragListener = mDragListener;
    }

    public void setSelectionListener(SelectionChangeListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setLabelClickListener(LabelClickListener labelClickListener) {
        this.labelClickListener = labelClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's type directly, so the holder chosen for a row follows the item's
        // current type after a move.
        return items.get(position).getItemType();
    }

    public List<LabelSelectionItem> getItems() {
        return items;
    }


    /**
     * defaultColors is read right after inflation, before any bind changes the color, so the bind
     * methods can restore it on recycled rows.
     */
    private static class SelectedHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private ImageView removeIcon;
        private ColorStateList defaultColors;

        private SelectedHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            removeIcon = itemView.findViewById(R.id.iv_remove);
            defaultColors = nameView.getTextColors();
        }
    }

    private static class UnselectedHolder extends RecyclerView.ViewHolder {
        private TextView nameView;

        /**
         * Captured at inflation so binding can reset rows that were previously given the primary
         * color.
         */
        private ColorStateList defaultColors;

        private UnselectedHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            defaultColors = nameView.getTextColors();
        }
    }

    /**
     * actionView is shown only on the top title, where it switches edit mode.
     */
    private static class TitleHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView actionView;

        private TitleHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            actionView = itemView.findViewById(R.id.tv_action);
        }
    }
}
