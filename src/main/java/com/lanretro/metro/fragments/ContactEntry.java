package com.lanretro.metro.fragments;


/**
 * Holds a key/value pair with a sort order. toString joins them with "::", e.g. "a::b::3".
 */
public final class ContactEntry
{

    public ContactEntry(NortonContactsFragment nortoncontactsfragment, String s, String s1, int i)
    {
        super();
        owner = nortoncontactsfragment;
        key = s;
        value = s1;
        order = i;
    }

    public final String toString()
    {
        return (new StringBuilder(String.valueOf(key))).append("::").append(value).append("::").append(order).toString();
    }

    public String key;
    public int order;
    final NortonContactsFragment owner;
    public String value;
}
