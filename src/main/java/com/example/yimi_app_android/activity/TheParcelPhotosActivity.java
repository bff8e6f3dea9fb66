/*
 * Builds one ImageView per photo URL received through the Intent: first the parcel's main image,
 * then the photos in the serialized picture list. Each view is sized in dp and added to a vertical
 * container. Glide loads the image into it. A notice appears when there is no usable URL.
 */
package com.example.yimi_app_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.R;
import com.example.yimi_app_android.bean.OrdersIdBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 包裹照片：订单详情里点包裹的照片打开，显示包裹的主图和入库时拍的照片。
 */
public class TheParcelPhotosActivity extends BaseActivity {

    private ImageView image_photos_fin;
    private TextView text_photos_title;
    private LinearLayout lin_parcel_photos;
    private TextView text_photos_que;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_parcel_photos);
        initView();
        initData();
        setListener();
    }

    @Override
    void initView() {
        image_photos_fin = findViewById(R.id.image_photos_fin);
        text_photos_title = findViewById(R.id.text_photos_title);
        lin_parcel_photos = findViewById(R.id.lin_parcel_photos);
        text_photos_que = findViewById(R.id.text_photos_que);
    }

    @Override
    void initData() {
        Intent intent = getIntent();
        String orderId = intent.getStringExtra("orderId");
        // The position is 0-based in the extra but shown 1-based, so position 0 becomes 第1个. A
        // missing extra defaults to 0.
        int position = intent.getIntExtra("position", 0);
        String img = intent.getStringExtra("img");
        // This is null when the extra is absent, which the null check below allows for.
        List<OrdersIdBean.DataBean.OlListBean.PictureListBean> pictureList =
                (List<OrdersIdBean.DataBean.OlListBean.PictureListBean>) intent.getSerializableExtra("pictureList");

        text_photos_title.setText("订单" + orderId + " 第" + (position + 1) + "个包裹");
        // 主图在前，入库照片在后；空的地址不显示
        List<String> urls = new ArrayList<>();
        // Null and empty strings are both skipped, so an order with no images still reaches the
        // empty notice.
        if (img != null && !img.equals("")) {
            urls.add(img);
        }
        if (pictureList != null) {
            for (OrdersIdBean.DataBean.OlListBean.PictureListBean picture : pictureList) {
                if (picture.getImg() != null && !picture.getImg().equals("")) {
                    urls.add(picture.getImg());
                }
            }
        }
        // Density turns dp into pixels. At density 2.0 each image is 480 px high with a 20 px
        // bottom margin, and the int cast truncates any fraction.
        float density = getResources().getDisplayMetrics().density;
        for (String url : urls) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (240 * density));
            params.bottomMargin = (int) (10 * density);
            // FIT_CENTER keeps the whole photo visible inside the fixed-height box, letterboxing
            // it if needed.
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            lin_parcel_photos.addView(imageView, params);
            // Glide loads the image asynchronously. The view is added first with its final size,
            // and the image fills in once it is ready.
            Glide.with(context).load(url).into(imageView);
        }
        // The notice reflects only the filtered URLs, so a list made up entirely of empty entries
        // still shows it.
        text_photos_que.setVisibility(urls.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    void setListener() {
        image_photos_fin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
