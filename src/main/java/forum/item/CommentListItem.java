package forum.item;

/**
 * Adds no members to BaseItem; only its type sets it apart.
 */
public class CommentListItem extends BaseItem {

}
