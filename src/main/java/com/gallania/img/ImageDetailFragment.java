/*
 * Shows one zoomable image in a pager page. The URL arrives through the fragment arguments, the
 * view is a PhotoView with a PhotoViewAttacher, and Glide loads the image once the host activity
 * has been created. A progress bar stays visible while loading and is hidden on success or
 * failure. A tap on the photo or any fling closes the whole host activity, not just the page.
 */
package com.gallania.img;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.OnSingleFlingListener;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

public class ImageDetailFragment extends Fragment {
    private String imageUrl;
    private ProgressBar progressBar;
    private PhotoView photoView;

    private PhotoViewAttacher  attacher;

    /**
     * The URL travels in the arguments under "url" rather than in a field, so a fragment recreated
     * by the system still has it.
     */
    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);

        return f;
    }

    /**
     * Empty constructor as per the Fragment documentation
     */
    public ImageDetailFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            imageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final View v = inflater.inflate(R.layout.image_detail_fragment, container, false);

           photoView = (PhotoView) v.findViewById(R.id.image);
           photoView.setEnabled(true);

           // The attacher handles gestures for photoView, so the fling and tap listeners are
           // registered on it.
           attacher = new PhotoViewAttacher(photoView);
           attacher.setOnSingleFlingListener(new OnSingleFlingListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2,
                                       float velocityX, float velocityY) {
                    Log.d("onFling","velocityX--" + velocityX + "velocityY--" + velocityY);
                    // Any fling, in any direction and at any speed, finishes the host activity;
                    // returning false reports the fling as not consumed.
                    getActivity().finish();
                    return false;
                }
           });
           attacher.setOnPhotoTapListener(new OnPhotoTapListener() {
               @Override
               public void onPhotoTap(ImageView view, float x, float y) {
                   Log.d("onPhotoTap","x--" + x + "y--" + y);
                   getActivity().finish();
               }
           });
            progressBar = (ProgressBar) v.findViewById(R.id.loading);
            return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


            // Loading starts here, after onCreateView, so progressBar, photoView and attacher are
            // already set when the Glide callbacks run.
            progressBar.setVisibility(View.VISIBLE);

            Glide.with(this)
                    .load(imageUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            // Returning false lets Glide continue its normal failure handling
                            // after the progress bar is hidden.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            // The drawable is set at once and attacher.update() refits the
                            // attacher's scaling to the new image; returning false still lets
                            // into() apply the same drawable.
                            photoView.setImageDrawable(resource);
                            attacher.update();
                            return false;
                        }
                    })
                    .into(photoView) ;


    }

}
