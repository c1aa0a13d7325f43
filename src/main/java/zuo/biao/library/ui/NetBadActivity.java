/*
 * Screen shown when the network is unavailable. Tapping its retry view checks Wi-Fi and mobile
 * connectivity, closes the screen if either is connected, and otherwise shows a toast asking the
 * user to check the network.
 */
package zuo.biao.library.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import zuo.biao.library.R;
import zuo.biao.library.base.BaseApplication;

public class NetBadActivity extends Activity {
	private TextView ic_netconnet;

    /**
     * Callers start this screen with the returned explicit intent.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, NetBadActivity.class);
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_net_bad);
		findViewById(R.id.ic_netconnet).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ConnectivityManager conMan = (ConnectivityManager) getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
				Boolean WifiOpen = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected();
			    NetworkInfo netInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			    // devices without a mobile radio have no mobile network info
			    Boolean mobileOpen = netInfo != null && netInfo.isConnected();

				// For example, Wi-Fi connected with mobile off finishes the screen, while both off
				// keeps it open and shows the toast.
				if(!WifiOpen&&!mobileOpen){
					// Shows the toast through the application context rather than this activity.
					Toast.makeText(BaseApplication.getInstance(), "请检查网络！", Toast.LENGTH_SHORT).show();
				} else finish();
			}});
	}
}
