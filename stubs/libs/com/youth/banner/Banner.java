// Stand-in for youth Banner 1.4 (com.youth.banner.Banner), whose 1.x API is not served. A small
// working banner with only the members the app calls: a ViewPager showing each image through the
// ImageLoader, looping as Banner 1.x does (one extra page at each end, so page 1 is the first
// image and the listener gets these page numbers), optionally turning pages by itself.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final int DELAY_TIME = 2000;//自动轮播间隔
    private final ViewPager mViewPager;
    private final List<Object> mImageUrls = new ArrayList<>();
    private final List<View> mImageViews = new ArrayList<>();
    private ImageLoader mImageLoader;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private int mBannerStyle;
    private boolean mAutoPlay = true;

    /**
     * Auto play keeps turning pages while the user drags, unlike Banner 1.x, which stops auto play
     * when a finger goes down on the banner and starts it again when the finger is lifted.
     */
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            // With one image the list holds three pages (two extra end pages), so this check still
            // lets the task turn pages. Banner 1.x auto-plays only when there is more than one
            // image.
            if (mImageViews.size() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                postDelayed(mAutoPlayTask, DELAY_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Once a page settles on one of the extra end pages, jump to the real page it
                // shows.
                int count = mImageUrls.size();
                if (state == ViewPager.SCROLL_STATE_IDLE && count > 0) {
                    if (mViewPager.getCurrentItem() == 0) {
                        mViewPager.setCurrentItem(count, false);
                    } else if (mViewPager.getCurrentItem() == count + 1) {
                        mViewPager.setCurrentItem(1, false);
                    }
                }
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * 指示器样式：替身只有无指示器的样式（0），其他值只保存。
     */
    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        mAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        mImageUrls.clear();
        mImageUrls.addAll(imageUrls);
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    /**
     * 按图片建页并显示第一张（第 1 页）。
     */
    public Banner start() {
        removeCallbacks(mAutoPlayTask);
        mImageViews.clear();
        int count = mImageUrls.size();
        for (int i = 0; i <= count + 1 && count > 0; i++) {
            // Page 0 shows the last image and page count + 1 the first one.
            Object url = i == 0 ? mImageUrls.get(count - 1) : mImageUrls.get((i - 1) % count);
            ImageView imageView = mImageLoader.createImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mImageLoader.displayImage(getContext(), url, imageView);
            mImageViews.add(imageView);
        }
        mViewPager.setAdapter(new BannerPagerAdapter());
        if (count > 0) {
            mViewPager.setCurrentItem(1, false);
        }
        if (mAutoPlay) {
            postDelayed(mAutoPlayTask, DELAY_TIME);
        }
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mImageViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
