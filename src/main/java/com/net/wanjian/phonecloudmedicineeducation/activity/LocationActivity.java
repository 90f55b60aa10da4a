/*
 * Shows the device's position using the Baidu location SDK. initData creates a LocationClient,
 * registers the listener and sets options for high accuracy, GPS, an address and a location
 * description. Tapping the button calls start(). Each fix reaches MyLocationListener, which stores
 * the coordinates and address and writes them into three text views. onDestroy unregisters the
 * listener and stops the client.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

public class LocationActivity extends BaseActivity {

    public LocationClient mLocationClient = null;
    public LocationClientOption option = null;
    /**
     * Created with the activity so the same instance is registered in initData and unregistered in
     * onDestroy.
     */
    private MyLocationListener myListener = new MyLocationListener();
    @BindView(R.id.longtitude)
    TextView longtitudeTxt;
    @BindView(R.id.latitude)
    TextView latitudeTxt;
    @BindView(R.id.discribe)
    TextView discribe;
    @BindView(R.id.button)
    Button button;
    private double latitude;
    private double longitude;
    private String address;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected void initData() {
        try {
            mLocationClient = new LocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLocationClient.registerLocationListener(myListener);
        option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setIsNeedAddress(true);

        option.setIsNeedLocationDescribe(true);

        option.setOpenGps(true);
        // The client is only configured here; nothing is located until the button calls start().
        mLocationClient.setLocOption(option);
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType connected) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Null only if the LocationClient constructor threw in initData.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    public void onclick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.button:
                mLocationClient.start();
                break;
        }
    }

    /**
     * Receives each location fix and writes it straight into the bound text views.
     */
    class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            latitude = bdLocation.getLatitude();
            longitude = bdLocation.getLongitude();
            address = bdLocation.getAddrStr();
            String buildingName = bdLocation.getBuildingName();
            String floor = bdLocation.getFloor();
            // Despite its name, this view gets the coordinate pair, ordered longitude then
            // latitude; the view named latitudeTxt gets the location description.
            longtitudeTxt.setText("经纬度：（" + longitude + "," + latitude+")");
            latitudeTxt.setText(bdLocation.getLocationDescribe());
            // City, district, street and street number are joined with no separator between them.
            discribe.setText(bdLocation.getCity()+bdLocation.getDistrict()+bdLocation.getStreet()+bdLocation.getStreetNumber());
            int locType = bdLocation.getLocType();
        }

    }
}
