/*
 * Stand-in for the Facebook SDK 3.x interface com.facebook.model.GraphUser (the members the app
 * reads).
 */
package com.facebook.model;

import org.json.JSONObject;

/**
 * Declares getInnerJSONObject itself, whereas the SDK's GraphUser inherits it from GraphObject and
 * adds fields such as first and last name.
 */
public interface GraphUser {

    String getId();

    String getName();

    JSONObject getInnerJSONObject();
}
