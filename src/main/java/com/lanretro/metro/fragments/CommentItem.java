/*
 * Holds one comment's id, author name, text, date and delete flag. The constructor fills the
 * public fields, which callers may also read or change directly, and the getters return them.
 */
package com.lanretro.metro.fragments;


/**
 * One comment row of the comments list: who wrote it, the text, when, and whether the
 * current user may delete it.
 */
public final class CommentItem
{

    public CommentItem(CommentsFragment owner, long id, String userName, String text, long date, boolean canDelete)
    {
        super();
        this.id = id;
        this.userName = userName;
        this.text = text;
        this.date = date;
        this.canDelete = canDelete;
    }

    public final long getId()
    {
        return id;
    }

    public final String getUserName()
    {
        return userName;
    }

    public final String getText()
    {
        return text;
    }

    public final long getDate()
    {
        return date;
    }

    /**
     * Read directly, as this flag has no getter.
     */
    public boolean canDelete;
    public long date;
    public long id;
    public String text;
    public String userName;
}
