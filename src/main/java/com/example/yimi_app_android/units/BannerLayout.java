/*
 * Shows one ImageView per URL in a ViewPager that fills this layout. Each image is fetched through
 * the caller's ImageLoader, and taps are reported by list index. setImageLoader must be called
 * before setViewUrls, which builds the whole page list at once and installs a fresh adapter over
 * it. Auto-play is one self-reposting Runnable on this view's message queue; restartAutoPlay
 * cancels and re-queues it, and attaching or detaching the view starts or stops it.
 */
package com.example.yimi_app_android.units;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：ViewPager 按顺序显示图片（由 ImageLoader 加载），可自动翻页，点击回调图片下标。
 */
public class BannerLayout extends RelativeLayout {
    private final ViewPager pager;
    /**
     * Index i holds the page for the i-th URL, and the adapter serves these same instances, so
     * list order is page order.
     */
    private final List<ImageView> imageViews = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerItemClickListener onBannerItemClickListener;
    private boolean isAutoPlay;
    private int sliderTransformDuration = 4000;//自动播放时每页停留的毫秒数

    /**
     * Reposts itself after every run, even with fewer than two images, so the loop keeps ticking
     * and starts turning pages once enough images are set.
     */
    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (imageViews.size() > 1) {
                // After the last image it jumps back to the first one.
                int next = (pager.getCurrentItem() + 1) % imageViews.size();
                // Forward steps are animated, but the wrap jumps without animation: with 3 images
                // on page 2, next = 3 % 3 = 0, so smoothScroll is false.
                pager.setCurrentItem(next, next != 0);
            }
            postDelayed(this, sliderTransformDuration);
        }
    };

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created in code and added at full size, so the pager is this layout's only child.
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    //设置图片地址，按顺序生成每一页
    public void setViewUrls(List<String> urls) {
        imageViews.clear();
        for (int i = 0; i < urls.size(); i++) {
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Runs on the calling thread for every URL up front, including pages not yet shown, so
            // imageLoader must already be set.
            imageLoader.displayImage(getContext(), urls.get(i), imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so it may be set after setViewUrls, but it
                    // must be set before the user taps.
                    onBannerItemClickListener.onItemClick(position);
                }
            });
            imageViews.add(imageView);
        }
        // A new adapter on each call makes the pager drop the old pages and ask the new list for
        // its pages.
        pager.setAdapter(new BannerPagerAdapter());
    }

    public void setAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        restartAutoPlay();
    }

    /**
     * 自动播放时每页停留的时间（毫秒）。
     */
    public void setSliderTransformDuration(int duration) {
        sliderTransformDuration = duration;
        restartAutoPlay();
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    /**
     * Removing first keeps at most one copy of autoPlayTask queued, so calling this twice does not
     * double the flip rate. Each restart waits a full duration before the next flip.
     */
    private void restartAutoPlay() {
        removeCallbacks(autoPlayTask);
        if (isAutoPlay) {
            postDelayed(autoPlayTask, sliderTransformDuration);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the loop that onDetachedFromWindow removed when the view left the window.
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the reposting loop so that nothing keeps turning pages or holding this view after
        // it leaves the window.
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so comparing identity is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = imageViews.get(position);
            // A view with a parent cannot be added again, so destroyItem has to remove each page
            // before the pager can instantiate it a second time.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * 图片加载器。
     */
    public interface ImageLoader {
        void displayImage(Context context, String path, ImageView imageView);
    }

    public interface OnBannerItemClickListener {
        /**
         * position is the URL's index in the list passed to setViewUrls.
         */
        void onItemClick(int position);
    }
}
