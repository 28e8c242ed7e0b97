/*
 * Holds one key/value pair and an order number for the owning contacts fragment. toString joins
 * them with "::", so key "mail", value "x" and order 2 give "mail::x::2".
 */
package com.lanretro.metro.fragments;


public final class ContactEntry
{

    public ContactEntry(NortonContactsFragment owner, String key, String value, int order)
    {
        super();
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.order = order;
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
