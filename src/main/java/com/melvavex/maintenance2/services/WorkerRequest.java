package com.melvavex.maintenance2.services;

import android.content.Context;

import com.melvavex.maintenance2.Utility;

import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;

/**
 * One request of a WorkManager worker, sent with the base URL, headers and error messages of the
 * sync tasks. It runs on the worker's thread, not as an AsyncTask.
 */
public class WorkerRequest extends SynchronizeBaseClass<Void, Void, Void> {
    private String requestContent;

    public WorkerRequest(Context context) {
        super(context, null);
    }

    public String get(String restObject) throws Exception {
        return send("GET", restObject, null);
    }

    public String post(String restObject, String body) throws Exception {
        return send("POST", restObject, body);
    }

    /**
     * Returns the body of a 200 reply; any other reply throws with genericError's message.
     */
    private String send(String method, String restObject, String body) throws Exception {
        realm = Utility.getRealmInstance();
        try {
            String serverBaseUrl = SynchronizeDatabase.retrieveServerUrl();
            if (!serverBaseUrl.endsWith("/")) {
                serverBaseUrl += "/";
            }
            HttpURLConnection con = (HttpURLConnection) Utility.getSafeUrl(serverBaseUrl + restObject).openConnection();
            requestContent = body != null ? "application/json" : null;
            SetConnectionHeader(con, method);
            if (body != null) {
                try (OutputStreamWriter writer = new OutputStreamWriter(con.getOutputStream())) {
                    writer.write(body);
                }
            }
            int responseCode = GetResponseCode(con);
            if (responseCode != HttpURLConnection.HTTP_OK) {
                genericError(con, responseCode);
            }
            return getResponse(con, responseCode);
        } finally {
            Utility.closeRealmInstance(realm);
            realm = null;
        }
    }

    @Override
    protected String GetRequestContent() {
        return requestContent;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return null;
    }

    @Override
    protected void publishProgressEx(int i) {
    }
}
