/*
 * Downloads an attachment or a paid bill's invoice over Retrofit and writes the response body into
 * a folder chosen by attachment type, reporting to the DownloadListener given at construction.
 * Each public method first calls onRequestStart, builds an ApiService for the given base URL and
 * enqueues an asynchronous call. Its callback passes the body to saveResponseToFile, then reports
 * one of onDownloaded or onFailure. The two download overloads differ only in the factory method
 * that builds Retrofit, one of them also taking a Context. The listener is the only state shared
 * between calls.
 */
package com.dalberex.esh.serviceimpl.activity;

import okhttp3.ResponseBody;

import com.dalberex.esh.callback.AttachmentDownloadCallback;
import com.dalberex.esh.listener.DownloadListener;
import com.dalberex.esh.locale.StoragePaths;
import com.dalberex.esh.serviceimpl.ApiClientFactory;
import com.dalberex.esh.serviceimpl.ApiService;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttachmentDownloader implements AttachmentDownloadCallback {
    /**
     * Receives the start, success and failure callbacks of every request; it is set once in the
     * constructor.
     */
    private DownloadListener view;
    public AttachmentDownloader(DownloadListener view) {
        this.view = view;
    }

    /**
     * Streams the body into the folder for folderType under fileName. Returns true only if the
     * copy and both closes finish without an IOException. It also returns false before any file is
     * opened when the resolved name escapes the folder.
     */
    private boolean saveResponseToFile(ResponseBody response, String folderType, String fileName){
        boolean result = true;
        try {
            // the target folder depends on the attachment type
            File folder;
            // Type names are matched ignoring case; any type outside the five listed has no folder,
            // and nothing is written.
            if (folderType.equalsIgnoreCase("homework")) {
                folder = new File(StoragePaths.homeworkDir);
                if (!folder.exists()) {
                    // The result of mkdirs is not checked; if the folder still cannot be made,
                    // opening the output stream later throws and the method returns false.
                    folder.mkdirs();
                }
            }else if (folderType.equalsIgnoreCase("paid")) {
                folder = new File(StoragePaths.invoiceDir);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            }else if (folderType.equalsIgnoreCase("circulardetail")) {
                folder = new File(StoragePaths.circularDir);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            }else if (folderType.equalsIgnoreCase("gallery_images")) {
                folder = new File(StoragePaths.imagesDir);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            }else if (folderType.equalsIgnoreCase("videos")) {
                folder = new File(StoragePaths.videosDir);
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            }
            else
            {
                return false;
            }
            InputStream inputStream = null;
            OutputStream outputStream = null;
            // fileName is appended to the folder by plain string joining, so any separators or
            // ".." inside it carry through into the path.
            File filename = new File(folder.getAbsolutePath() + File.separator + fileName);
            // Canonical paths resolve ".." and links, so a name like "../a.pdf" lands outside the
            // folder and is refused. The trailing separator also stops a sibling folder whose name
            // merely starts with the same text from matching.
            if (!filename.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                return false;
            }
            try {
                // Copies in 4096-byte chunks, so the whole body is never held in memory at once.
                byte data[] = new byte[4096];
                // Used only in the progress log; OkHttp reports -1 here when the server sends no
                // length.
                long fileSize = response.contentLength();
                long fileSizeDownloaded = 0;
                inputStream = response.byteStream();
                outputStream = new FileOutputStream(filename);
                int count;
                // read returns -1 only at end of stream; each positive count is written and added
                // to the running total.
                while ((count = inputStream.read(data)) != -1) {
                    outputStream.write(data, 0, count);
                    fileSizeDownloaded += count;
                    Log.d("File", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }
                outputStream.flush();
            } catch (IOException ioe) {
                // A read or write error marks the save as failed, but the finally block still
                // closes both streams.
                result = false;
            }
            finally {
                // Either stream can still be null if the failure happened before it was opened.
                if (inputStream != null) {
                    inputStream.close();
                }

                // An IOException from either close skips any remaining close and is caught by the
                // outer handler, which also returns false.
                if (outputStream != null) {
                    outputStream.close();
                }
            }

        }catch (IOException e){
            result = false;
        }

        return result;
    }

    /**
     * Fetches path relative to baseUrl and saves it as fileName. A non-2xx status and a failed
     * save both give code 0, while a transport or decoding failure gives code 500.
     */
    @Override
    public void download(String path, final String folderType, final String fileName, String baseUrl){
        view.onRequestStart();
        ApiService downloadService = ApiClientFactory.createRetrofitWithHeaders(null,baseUrl).create(ApiService.class);
        Call<ResponseBody> call = downloadService.fetchUrl(path);
        // enqueue returns at once; the listener hears the outcome only from these callbacks, after
        // onRequestStart.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()) {
                    boolean result = saveResponseToFile(response.body(),folderType,fileName);
                    // A failed save is reported like a failed download.
                    if(result == true){
                        view.onDownloaded(result,fileName,folderType);
                    } else {
                        view.onFailure(0,"Unable to download attachment.");
                    }
                } else {
                    view.onFailure(0,"Unable to download attachment.");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.onFailure(500,"Oops! Something went wrong. Please try again");
                t.printStackTrace();
            }
        });

    }

    /**
     * Same flow as the four-argument overload; only the Retrofit instance is built with the
     * Context.
     */
    @Override
    public void download(String path, final String folderType, final String fileName, String baseUrl, Context context){
        view.onRequestStart();
        ApiService downloadService = ApiClientFactory.createRetrofitWithHeadersAndContext(null,baseUrl,context).create(ApiService.class);
        Call<ResponseBody> call = downloadService.fetchUrl(path);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()) {
                    boolean result = saveResponseToFile(response.body(),folderType,fileName);
                    if(result == true){
                        view.onDownloaded(result,fileName,folderType);
                    } else {
                        view.onFailure(0,"Unable to download attachment.");
                    }
                } else {
                    view.onFailure(0,"Unable to download attachment.");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.onFailure(500,"Oops! Something went wrong. Please try again");
                t.printStackTrace();
            }
        });

    }

    /**
     * Downloads a paid bill's invoice, which the server makes as a PDF, into the "paid" folder.
     */
    public void downloadInvoice(String student, String billNumber, String branchId, final String fileName, String baseUrl) {
        // Unlike download, the status check and the save sit in one condition. && skips the save
        // when the status is not 2xx, and both failures share one message.
        view.onRequestStart();
        ApiService invoiceService = ApiClientFactory.createRetrofitWithHeaders(null, baseUrl).create(ApiService.class);
        invoiceService.getInvoicePdf(student, billNumber, branchId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && saveResponseToFile(response.body(), "paid", fileName)) {
                    // The literal "paid" is passed as the folder type, matching the folder
                    // saveResponseToFile chose.
                    view.onDownloaded(true, fileName, "paid");
                } else {
                    view.onFailure(0, "Unable to download invoice.");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures are not printed here, unlike in the download methods.
                view.onFailure(500, "Oops! Something went wrong. Please try again");
            }
        });
    }
}
