package forum.item;

/**
 * Adds no members to BaseItem; only its type sets it apart.
 */
public class CommentListItem extends BaseItem {

    /**
     * The share row's data (ShareViaViewHost), so the share row's type.
     */
    @Override
    public int getType() {
        return TYPE_SHARE;
    }
}
