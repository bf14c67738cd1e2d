/*
 * Runnable that uses taskType to pick one of several unrelated jobs, casting target to the type
 * that job expects. The jobs are a billing error report, starting a location config request, a
 * blocking GET with retries that fills a LocationRequestTask, a guarded run of zzapp.a, a zzcan
 * listener notification, and a zzfhb call. The caller chooses the job with the int passed to the
 * constructor, and a target of the wrong type fails with ClassCastException in run.
 */
package app.billing;

import android.os.Build;
import android.util.Log;

import client.LocationClient;
import com.google.android.gms.internal.ads.zzapp;
import com.google.android.gms.internal.ads.zzcan;
import com.google.android.gms.internal.ads.zzcao;
import com.google.android.gms.internal.ads.zzfhb;
import location.AppInfo;
import location.LocationRequestTask;
import location.SdkInfo;
import com.android.billingclient.api.PurchasesUpdatedListener;
import text.StringBuilders;
import threads.ThreadPools;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;

public final class BackgroundTask implements Runnable {
    public final int taskType;
    public final Object target;

    public BackgroundTask(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }


    @Override
    public final void run() {
        switch (taskType) {
            // Reports the d_2 constant through onError on the listener.
            case 0:
                ((PurchasesUpdatedListener) target).onError(com.android.billingclient.api.d_2.m);
                return;
            case 1: {
                LocationClient client = (LocationClient) target;
                LocationClient shared = LocationClient.instance;
                // Builds the query string: the SdkInfo prefix, the client id and device model
                // joined by "|", then the app and product parameters.
                StringBuilder builder = new StringBuilder().append("").append(SdkInfo.queryPrefix).append("");
                AppInfo appInfo = AppInfo.getInstance();
                StringBuilder idBuilder;
                String clientId;
                // Both branches build the same way; when clientId is null, StringBuilder appends
                // the text "null" before the "|".
                if (appInfo.clientId != null) {
                    idBuilder = StringBuilders.create("");
                    clientId = appInfo.clientId;
                } else {
                    idBuilder = StringBuilders.create("");
                    clientId = null;
                }
                String params = builder.append(idBuilder.append(clientId).append("|").append(Build.MODEL).toString())
                        .append("&app=").append(AppInfo.app).append("&prod=").append(AppInfo.product).toString();
                // The ConfigRequest is created lazily and then reused for every later run on this
                // client.
                if (client.configRequest == null) {
                    client.configRequest = client.new ConfigRequest();
                }
                LocationClient.ConfigRequest request = client.configRequest;
                // The running flag stops a second request from starting while one is in progress;
                // succeeded is cleared so the new run starts unresolved.
                if (!request.running) {
                    request.running = true;
                    request.requestParams = params;
                    request.succeeded = false;
                    ExecutorService service = ThreadPools.Holder.INSTANCE.getExecutor();
                    // Runs the request on the shared executor when one exists, and otherwise
                    // starts it directly.
                    if (service != null) {
                        request.submit(service, "https://loc.map.baidu.com/cfgs/loc/commcfgs");
                    } else {
                        request.start("https://loc.map.baidu.com/cfgs/loc/commcfgs");
                    }
                }
                return;
            }
            case 2:
                LocationRequestTask adloc = (LocationRequestTask) target;
                adloc.url = "http://loc.map.baidu.com/sdk.php";
                adloc.prepareRequest();

                HttpURLConnection httpurlconnection = null;

                // Makes at most retries attempts; when retries is 0 or less, no request is made
                // and the failure path below runs.
                int i = adloc.retries;
                for (; i > 0; i--) {
                    boolean bufferSuccess = false;
                    InputStream inputStream = null;
                    ByteArrayOutputStream outstr = null;
                    try {
                        httpurlconnection = (HttpURLConnection) (new URL(adloc.url)).openConnection();
                        httpurlconnection.setRequestMethod("GET");
                        httpurlconnection.setDoInput(true);
                        httpurlconnection.setDoOutput(true);
                        httpurlconnection.setUseCaches(false);
                        // Connect and read each time out after 12 seconds, so one attempt can
                        // block for a while; this must run off the main thread.
                        httpurlconnection.setConnectTimeout(12000);
                        httpurlconnection.setReadTimeout(12000);
                        httpurlconnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                        httpurlconnection.setRequestProperty("Accept-Charset", "UTF-8");
                        String extraHeader = SdkInfo.extraHeader;
                        if (extraHeader != null) {
                            // Adds SdkInfo.extraHeader as a request property only when it is set.
                            httpurlconnection.setRequestProperty("", extraHeader);
                        }
                        // A non-200 status moves on to the next attempt; the finally block still
                        // runs for it.
                        if (httpurlconnection.getResponseCode() != 200) {
                            httpurlconnection.disconnect();
                            continue;
                        }

                        inputStream = httpurlconnection.getInputStream();
                        outstr = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int bytesReadCount;
                        // Copies the whole body in 1 KB chunks, then decodes it as UTF-8 into
                        // response.
                        while ((bytesReadCount = inputStream.read(buffer)) != -1)
                            outstr.write(buffer, 0, bytesReadCount);

                        inputStream.close();
                        outstr.close();
                        adloc.response = new String(outstr.toByteArray(), "utf-8");

                        // An exception thrown here is caught like a network error, so that attempt
                        // counts as failed and the loop continues.
                        adloc.onComplete(true);

                        bufferSuccess = true;

                    } catch (Exception ex) {
                        Log.d("baidu_location_service", "NetworkCommunicationException!");
                    } finally {
                        // Disconnects and closes the streams on every path, including continue;
                        // close errors are only printed.
                        if (httpurlconnection != null)
                            httpurlconnection.disconnect();
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Exception ex2) {
                                ex2.printStackTrace();
                            }
                        }
                        if (outstr != null) {
                            try {
                                outstr.close();
                            } catch (Exception ex3) {
                                ex3.printStackTrace();
                            }
                        }
                    }
                    // On success the loop exits before i is decremented, so i stays at least 1.
                    if (bufferSuccess)
                        break;
                }

                // For example, with retries 3 and three failures, i reaches 0: failureCount grows,
                // response is cleared and onComplete(false) is called. Any success resets
                // failureCount to 0.
                if (i <= 0) {
                    LocationRequestTask.failureCount++;
                    adloc.response = null;
                    adloc.onComplete(false);
                } else
                    LocationRequestTask.failureCount = 0;
                return;
            case 3:
                // The flag G, guarded by the lock on F, lets only one run of zzapp.a proceed at a
                // time; a concurrent run returns at once.
                synchronized (((zzapp) target).F) {
                    if (((zzapp) target).G) {
                        return;
                    }
                    ((zzapp) target).G = true;
                }
                // An Exception from zzapp.a is passed to x.zzc instead of propagating.
                try {
                    zzapp.a((zzapp) target);
                } catch (Exception e) {
                    ((zzapp) target).x.zzc(2023, -1L, e);
                }
                // Clears the flag under the same lock so a later run can proceed.
                synchronized (((zzapp) target).F) {
                    ((zzapp) target).G = false;
                }
                return;
            case 4:
                zzcan source = (zzcan) target;
                final zzcao listener = source.F;
                // Nothing happens while F is null; otherwise zzg is called only on the first run,
                // tracked by G, and zze on every run.
                if (listener != null) {
                    if (!source.G) {
                        listener.zzg();
                        ((zzcan) target).G = true;
                    }
                    ((zzcan) target).F.zze();
                }
                return;
            default:
                ((zzfhb) target).e.zzb();
                return;
        }
    }
}
