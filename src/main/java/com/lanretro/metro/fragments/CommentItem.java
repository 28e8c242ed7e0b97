package com.lanretro.metro.fragments;


/**
 * One comment row of the comments list: who wrote it, the text, when, and whether the
 * current user may delete it.
 */
public final class CommentItem
{

    public CommentItem(CommentsFragment commentsfragment, long l, String s, String s1, long l1, boolean flag)
    {
        super();
        id = l;
        userName = s;
        text = s1;
        date = l1;
        canDelete = flag;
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

    public boolean canDelete;
    public long date;
    public long id;
    public String text;
    public String userName;
}
