/*
 * Shows the user's avatar and equipped honorary title, then loads the full list of honors from the
 * server into a three-column grid. The equipped icon comes from the cached user bean: the last
 * owned honor marked with decoration 1. Clicking a grid item checks whether the user owns that
 * title. If so, the server is asked to equip it and the toast, highlight and header icon follow
 * the reply; if not, a locked message is shown. The title bar's right button opens a web page
 * whose address comes from the app config.
 */
package com.calrenix.wawa.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.calrenix.wawa.App;
import com.calrenix.wawa.R;
import com.calrenix.wawa.adapter.BaseRecyclerAdapter;
import com.calrenix.wawa.adapter.HonorListAdapter;
import com.calrenix.wawa.bean.HonorListBean;
import com.calrenix.wawa.bean.UserBean;
import com.calrenix.wawa.glide.ImgLoader;
import com.calrenix.wawa.http.HttpUtil;
import com.calrenix.wawa.interfaces.HttpDellCallback;
import com.calrenix.wawa.utils.DpUtil;
import com.calrenix.wawa.utils.ToastUtil;
import com.calrenix.wawa.widget.GridSpacingItemDecoration;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HonoryListActivity extends AbsActivity implements BaseRecyclerAdapter.OnItemClickListener {

    TextView tv_title_right;
    TextView title;
    RoundedImageView imHead;
    ImageView im_honnor;
    RecyclerView lv_honor;


    private HonorListAdapter honorListAdapter;
    /**
     * Honors the user owns, taken from the cached user bean; null when the bean has none.
     */
    private List<UserBean.Honorrary> honorraries;

    @Override
    protected int getLayoutId(){
        return R.layout.honorylist_lay;
    }


    @Override
    public void initView(){
        tv_title_right = (TextView) findViewById(R.id.tv_title_right);
        title = (TextView) findViewById(R.id.title);
        imHead = (RoundedImageView) findViewById(R.id.im_head);
        im_honnor = (ImageView) findViewById(R.id.im_honnor);
        lv_honor = (RecyclerView) findViewById(R.id.lv_honor);
    }

    @Override
    protected void main(){
        tv_title_right.setVisibility(View.VISIBLE);
        tv_title_right.setText(getString(R.string.illustration));
            tv_title_right.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    // Opens the honor explanation page, passing the title and the configured URL
                    // as the "TITLE" and "url" extras.
                    Intent intent = new Intent(HonoryListActivity.this, X5WebActivity.class);
                    intent.putExtra("TITLE", getString(R.string.tx_honor_tips));
                    intent.putExtra("url", App.getInstance().getConfigBean().getPageOptions().pageUrlHonorary);
                    startActivity(intent);
                }
            });
        title.setText(getString(R.string.my_honor_title));
        ImgLoader.display(App.getInstance().getUserBean().getAvatar_thumb(), imHead);
        honorraries = App.getInstance().getUserBean().honorrary;
        // A null list counts as size 0, so the loop is skipped and path stays null.
        int size = honorraries != null ? honorraries.size() : 0;
        String path = null;
        for(int i = 0; i < size; i++) {
            // Later matches overwrite earlier ones, so the last entry with decoration 1 wins; with
            // none, the header icon is not set.
            if(honorraries.get(i).decoration == 1){
                path = honorraries.get(i).icon;
            }
        }
        if(path != null){
            ImgLoader.display(path, im_honnor);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        lv_honor.setLayoutManager(gridLayoutManager);
        lv_honor.setHasFixedSize(true);

        int spanCount = 3;
        // Three columns with 28dp gaps converted to pixels; false is passed as the top-edge flag.
        int spacing = DpUtil.dp2px(28);
        boolean includeEdgeTop = false;

        lv_honor.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdgeTop));

        // mPage is 1 here because field initializers run before main, even though the field is
        // declared further down.
        HttpUtil.getHonorList(mPage, new HttpDellCallback(){
            @Override
            public void onSuccess(int code, String msg, String[] info){
                super.onSuccess(code, msg, info);
                // The first info element is parsed as the JSON body; a null bean or an empty data
                // list leaves the grid as it was.
                HonorListBean bean = JSON.parseObject(info[0], HonorListBean.class);
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                        // The adapter is created on the first non-empty reply; any later reply
                        // only replaces its data.
                        if (honorListAdapter == null) {
                            honorListAdapter = new HonorListAdapter(HonoryListActivity.this, R.layout.honorlist_item_lay, bean.getData());
                            honorListAdapter.setOnItemClickListener(HonoryListActivity.this);
                            lv_honor.setAdapter(honorListAdapter);
                        } else {
                            honorListAdapter.setData(bean.getData());
                        }
                }
            }
        });
    }

    private int mPage = 1;
    @Override
    public void onItemClick(View v,int position){
        // Only titles the user owns can be equipped; a null owned list falls through to the locked
        // message.
        if(honorraries != null){

            for(int i =0 ;i< honorraries.size() ;i++){
                // The grid item's title id is a string parsed to int and compared with each owned
                // id. Example: clicking an item with id "5" while owning ids 3 and 5 matches at i
                // = 1.
                if(Integer.parseInt(honorListAdapter.getHonorraryList().get(position).getHonorary_title_id()) == honorraries.get(i).honoraryTitleId){
                    // The first four fields are sent empty and only the title id is filled in.
                    // Because of the return below, at most one request goes out per click.
                    HttpUtil.updataUserData("", "","","",Integer.parseInt(honorListAdapter.getHonorraryList().get(position).getHonorary_title_id()),  new HttpDellCallback(){
                        @Override
                        public void onSuccess(int code, String msg, String[] info){
                            super.onSuccess(code, msg, info);
                            // Code 0 marks the clicked cell as selected and shows its icon in the
                            // header; any other code clears the selection with -1.
                            if(code==0){
                                ToastUtil.show(getString(R.string.exchange_success_tips));
                                honorListAdapter.clickPos = position;
                                ImgLoader.display(honorListAdapter.getHonorraryList().get(position).getIcon(), im_honnor);
                            }else{
                                ToastUtil.show(getString(R.string.exchanege_failed));
                                honorListAdapter.clickPos = -1;
                            }
                            honorListAdapter.notifyDataSetChanged();
                        }
                    });
                    // This refresh runs right away, before the server replies; the callback
                    // refreshes again once the result is known.
                    honorListAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
        // Reached when no owned title matches the clicked item or the owned list is null.
        ToastUtil.show(getString(R.string.honor_lock_tips));
    }

}
