// Stand-in for OkGo 3.x com.lzy.okgo.request.PostRequest<T>: POST, params in a form body, or multipart with files.
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private boolean multipart;

    public PostRequest(String url) {
        super(url);
    }

    /** A file part; its presence makes the body multipart. */
    public PostRequest<T> params(String key, File file) {
        params.put(key, file);
        return this;
    }

    /** Forces a multipart/form-data body even without file params. */
    public PostRequest<T> isMultipart(boolean isMultipart) {
        multipart = isMultipart;
        return this;
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected RequestBody generateRequestBody(HttpParams all) {
        // OkHttp cannot build a multipart body without parts, so an empty one falls back to an empty form.
        if ((!multipart && all.fileParamsMap.isEmpty()) || all.isEmpty()) {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, String> e : all.urlParamsMap.entrySet()) fb.add(e.getKey(), e.getValue());
            return fb.build();
        }
        MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> e : all.urlParamsMap.entrySet()) mb.addFormDataPart(e.getKey(), e.getValue());
        for (Map.Entry<String, File> e : all.fileParamsMap.entrySet()) {
            File f = e.getValue();
            String type = URLConnection.guessContentTypeFromName(f.getName());
            mb.addFormDataPart(e.getKey(), f.getName(),
                    RequestBody.create(f, MediaType.parse(type != null ? type : "application/octet-stream")));
        }
        return mb.build();
    }
}
