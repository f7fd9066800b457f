package com.zalbera.jjrb.caifu.ui.interfa;

/**
 * Callback to delete a comment, given a list id and a position.
 */
public interface CommentEvent {
    void delComment(int listId,int position);
}
