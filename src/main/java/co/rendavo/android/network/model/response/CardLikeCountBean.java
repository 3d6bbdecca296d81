package co.rendavo.android.network.model.response;

import java.io.Serializable;

/**
 * One entry of the "mylikes_content_list" array that CardLikeCountListResult wraps. No code reads
 * its fields yet, so it carries none.
 */
public class CardLikeCountBean implements Serializable {

    private static final long serialVersionUID = 1L;
}
