package co.rendavo.android.module.forum.data;

/**
 * Response has no fields that the client reads.
 */
public class DeletePostResponse {
    // Empty Model Here
}
