/*
 * Field-less type for the post reply, whose content PostSubscriber never reads.
 */
package app.forum.post;

public class EmptyResponse {
}
