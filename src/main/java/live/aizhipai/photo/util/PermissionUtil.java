/*
 * Requests Android runtime permissions through RxPermissions and reports one combined result to an
 * optional listener: pass when every requested permission is granted, denied otherwise. Call
 * setListenner before request, because the result goes to whatever listener is set when it
 * arrives.
 */
package live.aizhipai.photo.util;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.utils.KLog;

//权限申请的工具类
public class PermissionUtil {
      private onPermissionRequestListenner listener;
      private RxPermissions rxPermission =null;

      /**
       * RxPermissions is bound to this activity, so an instance serves only that activity.
       */
      public PermissionUtil(Activity mActivity) {
            rxPermission=new RxPermissions(mActivity);
      }
      @SuppressLint("CheckResult")
      public void request(String... strings){
            rxPermission.setLogging(true);
            // The subscription is not kept, hence the lint suppression. With a null listener the
            // outcome is only logged.
            rxPermission.request(strings).subscribe(new Consumer<Boolean>() {
                  @Override
                  public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean){
                              KLog.e("response","允许了权限");
                              if (listener!=null){
                                    listener.permissionPass("允许了权限");
                              }
                        }else {
                              KLog.e("response","拒绝了权限请求");
                              if (listener!=null){
                                    listener.permissionDenied("拒绝了权限请求");
                              }
                        }
                  }
            });
     }
     public void setListenner(onPermissionRequestListenner listenner){
          this.listener=listenner;
     }
     public interface onPermissionRequestListenner{
          void permissionPass(String data);
          //有一个权限拒绝了
          void permissionDenied(String data);

     }
}
