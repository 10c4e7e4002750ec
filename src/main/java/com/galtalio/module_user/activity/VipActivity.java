/*
 * Shows membership products in a three-column grid, lets the user pick one product and a payment
 * method, and pays through WeChat or Alipay. initView loads the cached profile and calls
 * memberLevel. returnMemberLevel preselects the first product, onItemClick moves the selection,
 * and onWxPay and onZfbPay set recAccount. onPay checks that the client app is installed,
 * addPayOrder sends the order, and returnPayOrder routes the signed order to the SDK named by
 * payerType. An Alipay success or a PAY_SUCCESS event triggers getUserInfo, whose result is
 * stored, broadcast, and leads to phone binding when no phone is set.
 */
package com.galtalio.module_user.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.lib_data.constants.EventBusConstants;
import com.jalvivan.lib_data.entity.eventbus.EventEntity;
import com.jalvivan.lib_paysdk.AliPayUtils;
import com.jalvivan.lib_paysdk.WXPayUtils;
import com.jalvivan.libbasecoreui.constants.AppConfigInfo;
import com.jalvivan.libbasecoreui.listener.OnBaseClick;
import com.jalvivan.libbasecoreui.ui.PrivacyWebActivity;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.ChannelUtils;
import com.jalvivan.libbasecoreui.utils.CommonUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PrivacyConstantsUtils;
import com.galtalio.module_user.R;
import com.galtalio.module_user.databinding.LayoutActivityVipBinding;
import com.galtalio.module_user.databinding.LayoutItemGoodsBinding;
import com.galtalio.module_user.model.VipModel;
import com.galtalio.module_user.view.VipView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;
import com.wellemex.libdatarepository.bean.GoodsBean;
import com.wellemex.libdatarepository.bean.GoodsListBean;
import com.wellemex.libdatarepository.bean.OrderBean;
import com.wellemex.libdatarepository.bean.UserInfoBean;
import com.wellemex.libdatarepository.bean.WxSignBean;
import com.wellemex.librecyclerview.adapter.BaseBindingItemPresenter;
import com.wellemex.librecyclerview.adapter.BaseDataBindingDecorator;
import com.wellemex.librecyclerview.adapter.SingleTypeBindingAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreateViewModel(VipModel.class)
public class VipActivity extends BaseMVVMActivity<VipModel, LayoutActivityVipBinding> implements VipView, BaseBindingItemPresenter<GoodsBean> {

    private UserInfoBean userInfo;
    private SingleTypeBindingAdapter adapter;
    /**
     * Payment-method code sent as recAccount. The value 211 takes the WeChat branch in onPay and
     * 210 the Alipay branch. It starts at 211, matching the state onWxPay sets.
     */
    private String recAccount = "211";
    /**
     * Products from the last non-empty memberLevel result. onItemClick iterates this list, so it
     * stays null until such a result arrives.
     */
    List<GoodsBean> list;
    /**
     * Currently selected product; onPay returns silently while it is null.
     */
    GoodsBean goodsBean;
    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_vip;
    }

    @Override
    public void initView() {
        super.initView();
        initBanner();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 0.2f)
                .init();
        mBinding.setView(this);
        mBinding.myActionBar.setRightTextClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer integer) {
                PrivacyWebActivity.start(VipActivity.this, PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL);
            }
        });

        userInfo = UserInfoUtils.getInstance().getUserInfo();
        mBinding.setData(userInfo);
        // The stored icon URL is loaded, cropped to a circle, only when it is non-empty; otherwise
        // ivUser is left untouched here.
        if (!TextUtils.isEmpty(MmkvUtils.get("userIcon", null)))
            setRoundImage(mBinding.ivUser, MmkvUtils.get("userIcon", null));
        // A single span instance is applied by every row's decorator call, each time to a new
        // SpannableString.
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter starts with no data; rows appear only when returnMemberLevel calls refresh.
        adapter = new SingleTypeBindingAdapter<>(this, null, R.layout.layout_item_goods);
        adapter.setItemPresenter(this);
        adapter.setItemDecorator(new BaseDataBindingDecorator<GoodsBean, LayoutItemGoodsBinding>() {
            @Override
            public void decorator(LayoutItemGoodsBinding viewBinding, int position, int viewType, GoodsBean data) {
                // The first row is highlighted: its badge is shown and its name and price texts
                // are turned white.
                if (position == 0) {
                    viewBinding.ivFirst.setVisibility(View.VISIBLE);
                    viewBinding.tvName.setTextColor(getColor(R.color.White));
                    viewBinding.tvRmb.setTextColor(getColor(R.color.White));
                    viewBinding.tvPrice.setTextColor(getColor(R.color.White));
                    viewBinding.tvPrices.setTextColor(getColor(R.color.White));
                }

                // originalPrice is divided by 100 as a double, so 2990 gives "29.9" and 3000 gives
                // "30.0". The whole string is then struck through.
                String price = String.valueOf(data.originalPrice / (double) 100);
                SpannableString ss = new SpannableString(price);
                ss.setSpan(strikethroughSpan, 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewBinding.tvOriginalPrice.setText(ss);
            }
        });
        mBinding.recyclerView.setAdapter(adapter);

        mViewModel.memberLevel();
    }

    @Override
    public void returnMemberLevel(List<GoodsBean> data) {
        // An empty list leaves list and goodsBean unchanged, so nothing can be paid for.
        if (data.size() > 0) {
            // The first product is marked selected and becomes goodsBean, matching the highlighted
            // first row.
            data.get(0).isSelect = true;
            this.list=data;
            goodsBean = data.get(0);
            adapter.refresh(data);
        }
    }

    @Override
    public void returnPayOrder(OrderBean data) {
        // payerType chooses the SDK; any value other than ALI or WX is ignored without feedback.
        if ("ALI".equals(data.payerType)) {
            zfbPay(data);
        } else if ("WX".equals(data.payerType)) {
            wxPay(data);
        }
    }

    @Override
    public void returnUserInfo(UserInfoBean data) {
        mBinding.setData(data);
        UserInfoUtils.getInstance().setUserInfo(data);
        UserInfoUtils.getInstance().saveUserInfoToLocal(data);
        //更新登录信息
        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO));
        // After a profile refresh, a user without a phone number is sent to BindPhoneActivity.
        if (TextUtils.isEmpty(data.phone)){
            startActivity(new Intent(this,BindPhoneActivity.class));
        }
    }

    @Override
    public void onItemClick(int position, GoodsBean data) {
        // Clears every flag and then sets the tapped position, so exactly one product is selected.
        // refresh() redraws the rows with the new flags.
        for (GoodsBean goodsBean : this.list) {
            goodsBean.isSelect=false;
        }
        list.get(position).isSelect=true;
        this.goodsBean=data;
        adapter.refresh();
    }

    private void initBanner() {
        List<Integer> data = new ArrayList<>();
        data.add(R.mipmap.ic_vip_top);
        data.add(R.mipmap.ic_vip_top_1);
        data.add(R.mipmap.ic_vip_top_2);
        mBinding.banner.addBannerLifecycleObserver(this)
                .setAdapter(new BannerImageAdapter<Integer>(data) {
                    @Override
                    public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                        //图片加载自己实现
                        Glide.with(holder.itemView)
                                .load(data)
                                .into(holder.imageView);
                    }
                });
    }

    private void zfbPay(OrderBean orderBean) {
        AliPayUtils.getInstance().pay(this, orderBean.signOrder, true, new AliPayUtils.AlipayCallBack() {
            @Override
            public void callBack(AliPayUtils.PayResult payResult) {
                // Only status 9000 counts as success and triggers a profile refresh. Status 6001
                // is reported as cancelled and every other status as a failure.
                if (payResult.getResultStatus().equals("9000")) {
                    ToastUtils.showShort("开通成功！");
                    mViewModel.getUserInfo();
                } else if (payResult.getResultStatus().equals("6001")) {
                    ToastUtils.showShort("支付取消");
                } else {
                    ToastUtils.showShort("支付失败");
                }
            }
        });
    }

    private void wxPay(OrderBean orderBean) {
        // The WeChat parameters arrive as a JSON string in newWxSignOrder. They are parsed into
        // WxSignBean, then copied field by field into the builder, with timestamp converted to a
        // string.
        WxSignBean wxSignBean = GsonUtils.fromJson(orderBean.newWxSignOrder, WxSignBean.class);
        new WXPayUtils.WXPayBuilder()
                .setAppId(wxSignBean.appid)
                .setNonceStr(wxSignBean.noncestr)
                .setPackageValue(wxSignBean.wxPackage)
                .setPartnerId(wxSignBean.partnerid)
                .setPrepayId(wxSignBean.prepayid)
                .setSign(wxSignBean.sign)
                .setTimeStamp(String.valueOf(wxSignBean.timestamp))
                .build().toWXPayNotSign(this);
    }

    public static void setRoundImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    /**
     * This handler and onZfbPay swap the two check icons and set recAccount together, so the
     * visible choice and the code sent always match.
     */
    public void onWxPay() {
        mBinding.ivSelWx.setImageResource(R.mipmap.ic_vip_check_sel);
        mBinding.ivSelZfb.setImageResource(R.mipmap.ic_vip_check_nor);
        recAccount = "211";
    }

    public void onZfbPay() {
        mBinding.ivSelZfb.setImageResource(R.mipmap.ic_vip_check_sel);
        mBinding.ivSelWx.setImageResource(R.mipmap.ic_vip_check_nor);
        recAccount = "210";
    }

    public void onPay() {
        if(goodsBean==null){
            return;
        }
        // Permanent members are stopped before any client check or order request.
        if (UserInfoUtils.getInstance().isForeverVip()) {
            ToastUtils.showShort("您已经是永久会员了,无需继续购买");
            return;
        }
        // Each branch first checks that the matching client app is installed. A recAccount other
        // than 211 or 210 does nothing.
        if ("211".equals(recAccount)) {
//            wx
            if (!CommonUtils.isWeixinAvailable(this)) {
                ToastUtils.showShort("请先安装微信客户端！");
                return;
            }
            addPayOrder();
        } else if ("210".equals(recAccount)) {
//            zfb
            if (!CommonUtils.checkAliPayInstalled(this)) {
                ToastUtils.showShort("请先安装支付宝客户端！");
                return;
            }
            addPayOrder();
        }
    }

    private void addPayOrder() {
        // Products priced at 0 or below are refused. The same price is sent both as amount and as
        // the only goodsList entry.
        if (goodsBean.price <= 0) {
            ToastUtils.showShort("参数异常");
            return;
        }
        if (TextUtils.isEmpty(recAccount)) {
            ToastUtils.showShort("recAccount不能为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("amount", goodsBean.price);
        map.put("channel", ChannelUtils.getLoginChannel());
        map.put("currencyType", "CNY");
        map.put("recAccount", recAccount);
        // body and subject are both the app name and product name joined by a hyphen.
        map.put("body", AppConfigInfo.APP_NAME + "-" + goodsBean.name);
        map.put("subject", AppConfigInfo.APP_NAME + "-" + goodsBean.name);

        List<GoodsListBean> goodsList = new ArrayList<>();
        GoodsListBean bean = new GoodsListBean();
        bean.id = goodsBean.goodId;
        bean.price = goodsBean.price;
        goodsList.add(bean);
        map.put("goodsList", goodsList);

        mViewModel.addPayOrder(map);
    }

    private String channel() {
        if ("huawei".equals(AppConfigInfo.CHANNEL)) {
            //华为
            return "HW";
        } else if ("xiaomi".equals(AppConfigInfo.CHANNEL)) {
            //小米
            return "XM";
        } else if ("oppo".equals(AppConfigInfo.CHANNEL)) {
            //oppo
            return "OPPO";
        } else if ("vivo".equals(AppConfigInfo.CHANNEL)) {
            //vivo
            return "VIVO";
        } else if ("meizu".equals(AppConfigInfo.CHANNEL)) {
            //魅族
            return "MZ";
        } else if ("sanxing".equals(AppConfigInfo.CHANNEL)) {
            //三星
            return "SX";
        } else if ("yingyongbao".equals(AppConfigInfo.CHANNEL)) {
            //应用宝
            return "YYB";
        } else {
            //华为
            return "HW";
        }
    }

    /**
     * Runs on the main thread. A PAY_SUCCESS event refreshes the profile in the same way an Alipay
     * success does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity eventEntity) {
        if (eventEntity.getCode() == EventBusConstants.PAY_SUCCESS) {
            //刷新信息
            mViewModel.getUserInfo();
        }
    }

    /**
     * Returning true opts this screen into event registration, which event() depends on to receive
     * anything.
     */
    @Override
    protected boolean isRegisterEvent() {
        return true;
    }
}
