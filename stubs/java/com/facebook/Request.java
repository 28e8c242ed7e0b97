/*
 * Stand-in for the Facebook SDK 3.x class com.facebook.Request, answering without a network:
 * "me" answers the user set in meId and meName, and a POST to "me/feed" adds its parameters to
 * the feed list. A request needs an open session, and other paths answer an error.
 */
package com.facebook;

import android.os.Bundle;

import com.facebook.model.GraphUser;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Request {

    /** Id of the signed-in user that the "me" request answers. */
    public static String meId = "100000000000001";
    /** Name of the signed-in user that the "me" request answers. */
    public static String meName = "Test User";
    /** The posts made to "me/feed", each the Bundle of its parameters, oldest first. */
    public static final List<Bundle> feed = Collections.synchronizedList(new ArrayList<Bundle>());

    private final Session session;
    private final String graphPath;
    private final Bundle parameters;
    private final HttpMethod httpMethod;
    final Callback callback;

    public Request(final Session session, final String graphPath, final Bundle parameters,
            final HttpMethod httpMethod, final Callback callback) {
        this.session = session;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : new Bundle(parameters);
        this.httpMethod = httpMethod == null ? HttpMethod.GET : httpMethod;
        this.callback = callback;
    }

    /**
     * Asks for the signed-in user in the background; the callback gets the user (null after an
     * error) and the response.
     */
    public static RequestAsyncTask executeMeRequestAsync(final Session session,
            final GraphUserCallback callback) {
        final Request request = new Request(session, "me", null, HttpMethod.GET, new Callback() {
            @Override
            public void onCompleted(final Response response) {
                if (callback != null) {
                    callback.onCompleted(response.graphObject == null ? null
                            : new User(response.graphObject), response);
                }
            }
        });
        final RequestAsyncTask task = new RequestAsyncTask(request);
        task.execute();
        return task;
    }

    final Response executeAndWait() {
        if (session == null || !session.isOpened()) {
            // No open session: the request fails.
            return new Response(new FacebookRequestError(), null);
        }
        // The SDK sends every request to the Graph API; this stub builds the "me" user locally
        // from meId and meName, with no other fields.
        if ("me".equals(graphPath) && httpMethod == HttpMethod.GET) {
            try {
                final JSONObject user = new JSONObject();
                user.put("id", meId);
                user.put("name", meName);
                return new Response(null, user);
            } catch (JSONException e) {
                return new Response(new FacebookRequestError(), null);
            }
        }
        // The post is only recorded in feed, as the constructor copied it, and the answer has no
        // graph object, whereas the Graph API answers with the new post's id.
        if ("me/feed".equals(graphPath) && httpMethod == HttpMethod.POST) {
            feed.add(parameters);
            return new Response(null, null);
        }
        // Any other path is unknown to the stand-in.
        return new Response(new FacebookRequestError(), null);
    }

    public interface Callback {
        void onCompleted(Response response);
    }

    public interface GraphUserCallback {
        void onCompleted(GraphUser user, Response response);
    }

    /** The user of a "me" answer. */
    private static final class User implements GraphUser {
        private final JSONObject json;

        User(final JSONObject json) {
            this.json = json;
        }

        @Override
        public String getId() {
            return json.optString("id", null);
        }

        @Override
        public String getName() {
            return json.optString("name", null);
        }

        @Override
        public JSONObject getInnerJSONObject() {
            return json;
        }
    }
}
