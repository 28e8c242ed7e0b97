/*
 * Stand-in for the Facebook SDK 3.x class com.facebook.RequestAsyncTask: runs its requests in the
 * background and hands each Response to its request's callback on the main thread.
 */
package com.facebook;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

public class RequestAsyncTask extends AsyncTask<Void, Void, List<Response>> {

    private final Request[] requests;

    public RequestAsyncTask(final Request... requests) {
        this.requests = requests;
    }

    @Override
    protected List<Response> doInBackground(final Void... params) {
        final List<Response> responses = new ArrayList<Response>();
        // Each request runs on its own here, whereas the SDK sends the requests together as one
        // batch.
        for (Request request : requests) {
            responses.add(request.executeAndWait());
        }
        return responses;
    }

    @Override
    protected void onPostExecute(final List<Response> responses) {
        for (int i = 0; i < requests.length; i++) {
            if (requests[i].callback != null) {
                requests[i].callback.onCompleted(responses.get(i));
            }
        }
    }
}
