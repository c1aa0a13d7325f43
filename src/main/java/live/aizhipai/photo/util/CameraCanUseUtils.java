/*
 * Probes whether the camera and microphone can actually be opened, and requests runtime
 * permissions for storage, camera, audio and phone calls, sending the user to the app's system
 * settings page when the system says a permission was refused before. Permision and Permision_Call
 * pick a path by DemoApplication's is_LOLLIPOP flag: when it is set they go through PermissionUtil
 * and its callbacks, otherwise Permision does nothing and Permision_Call uses ActivityCompat
 * directly. For both, a type of 0 only shows a warning on denial, while any other type also
 * finishes the calling activity.
 */
package live.aizhipai.photo.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import cc.shinichi.library.tool.ui.ToastUtil;

import live.aizhipai.photo.application.DemoApplication;

import me.goldze.mvvmhabit.utils.KLog;

import zuo.biao.library.util.CommonUtil;

public class CameraCanUseUtils {
    /**
     * 检查照相机是否可用
     */
    public static boolean isCameraCanUse() {
        // Opening camera 0 and setting its orientation is the test; any exception, such as the
        // camera being busy or permission missing, gives false, and the camera is released either
        // way so the probe leaves it free.
        boolean canUse = true;
        Camera mCamera = null;
        try {
            mCamera = Camera.open(0);
            mCamera.setDisplayOrientation(90);
        } catch (Exception e) {
            canUse = false;
        }
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
        return canUse;
    }

    public static boolean isVoiceCanUse() {
        //判断麦克风是否可用
        AudioRecord audioRecord = null;
        try {  //获取最小缓冲区
            // The probe uses 22050 Hz mono 16-bit PCM with the smallest buffer the device allows
            // for that format.
            int bufSize =
                    AudioRecord.getMinBufferSize(22050, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 22050, AudioFormat.CHANNEL_CONFIGURATION_MONO, AudioFormat.ENCODING_PCM_16BIT, bufSize);
            // A recorder still in the stopped state after startRecording is treated as an unusable
            // microphone.
            audioRecord.startRecording();
            //录音未能开始说明麦克风不可用
            if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                audioRecord.release();
                return false;
            }
            audioRecord.release();
            return true;
        } catch (Exception e) {
            // The recorder is released on every exit path, including when its constructor or
            // startRecording throws after it was created.
            if (audioRecord != null) {
                audioRecord.release();
            }
            return false;
        }
    }

    /**
     * When SharedPreferencesUtil.getTotype() returns 1, only the two storage permissions are
     * requested; any other value also requests camera and microphone. Both listeners treat denial
     * the same way: type 0 shows a toast, and any other type finishes the activity and then shows
     * a toast.
     */
    public static void Permision(final Activity context, final int type) {

        if (DemoApplication.getInstance().is_LOLLIPOP) {
            if (SharedPreferencesUtil.getTotype() == 1) {
                PermissionUtil putil = new PermissionUtil(context);
                putil.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                putil.setListenner(new PermissionUtil.onPermissionRequestListenner() {
                    @Override
                    public void permissionPass(String pname) {
                    }

                    @Override
                    public void permissionDenied(String pname) {
                        KLog.e("wj", "已经获取到权限了");
                        if (type == 0) {
                            CommonUtil.showShortToast(context, "您拒绝了权限,可能会影响您的正常使用建议，重新开启后使用");
                        } else {
                            context.finish();
                            CommonUtil.showShortToast(context, "您拒绝了权限,暂且不能使用该功能，请打开后重新使用。");
                        }
                    }
                });
            } else {
                PermissionUtil permission = new PermissionUtil(context);
                permission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO);
                permission.setListenner(new PermissionUtil.onPermissionRequestListenner() {
                    @Override
                    public void permissionPass(String pname) {
                        KLog.e("wj", "获取到权限");

                    }

                    @Override
                    public void permissionDenied(String pname) {
                        if (type == 0) {
                            CommonUtil.showShortToast(context, "您拒绝了权限,可能会影响您的正常使用建议，重新开启后使用");
                        } else {
                            context.finish();
                            CommonUtil.showShortToast(context, "您拒绝了权限,暂且不能使用该功能，请打开后重新使用。");
                        }

                    }
                });
            }

        }
    }

    /**
     * Under is_LOLLIPOP, the PermissionUtil pass callback dials the number; separately, this
     * method also checks CALL_PHONE at once and dials when it is granted, or when it is not
     * granted and no rationale is due.
     */
    public static void Permision_Call(final Activity context, final int type, final String phone) {

        if (DemoApplication.getInstance().is_LOLLIPOP) {

            PermissionUtil permission = new PermissionUtil(context);
            permission.request(Manifest.permission.CALL_PHONE);
            permission.setListenner(new PermissionUtil.onPermissionRequestListenner() {
                @Override
                public void permissionPass(String pname) {
                    try {
                        CommonUtil.call(context, phone);
                    } catch (Exception e) {
                        CommonUtil.showShortToast(context, "拨打失败！");
                    }

                }

                @Override
                public void permissionDenied(String pname) {
                    KLog.e("wj", "已经获取到权限了");
                    if (type == 0) {
                        CommonUtil.showShortToast(context, "您拒绝了权限,可能会影响您的正常使用建议，重新开启后使用");
                    } else {
                        context.finish();
                        CommonUtil.showShortToast(context, "您拒绝了权限,暂且不能使用该功能，请打开后重新使用。");
                    }
                }
            });
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) !=
                    PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted
                if (!ActivityCompat.shouldShowRequestPermissionRationale(context,
                        Manifest.permission.CALL_PHONE)) {
                    try {
                        CommonUtil.call(context, phone);
                    } catch (Exception e) {
                        CommonUtil.showShortToast(context, "拨打失败！");
                    }

                }
            }else{
                // When the permission is already held, a failed call shows a toast.
                try {
                    CommonUtil.call(context,phone);
                }catch (Exception e){
                    CommonUtil.showShortToast(context, "拨打失败！");
                }

            }

        } else {
            // Without the flag, a held permission dials at once, a rationale case shows a toast
            // and opens settings, and otherwise the permission is requested with code 1 and no
            // call is placed here, so the activity's permission result must handle dialing.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) !=
                    PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted
                if (ActivityCompat.shouldShowRequestPermissionRationale(context,
                        Manifest.permission.CALL_PHONE)) {
                    ToastUtil.getInstance()._short(context,"您拒绝了电话权限，无法拨打电话！,请打开权限继续使用！");
                    getAppDetailSettingIntent(context);
                } else {
                    ActivityCompat.requestPermissions(context,
                            new String[]{Manifest.permission.CALL_PHONE},
                            1);
                }
            }else{
                try {
                    CommonUtil.call(context,phone);
                }catch (Exception e){
                    CommonUtil.showShortToast(context, "拨打失败！");
                }

            }
        }

    }


    /**
     * Returns true when both storage permissions are held and also right after issuing a request
     * for them, before the user answers; it returns false only when a rationale is due for read or
     * write, after sending the user to settings. Read is checked first, so only one toast appears.
     */
    public static boolean isPicCanUse(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    ) {
                ToastUtil.getInstance()._short(activity,"您拒绝了读取权限，无法读取图片！,请打开权限继续使用！");
                getAppDetailSettingIntent(activity);
                return  false;
            }else if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    ) {
                ToastUtil.getInstance()._short(activity,"您拒绝了存储权限，无法读取图片！,请打开权限继续使用！");
                getAppDetailSettingIntent(activity);
                return  false;
            } else {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        1);
                return true;
            }
        }
    }

    /**
     * 跳转到应用程序信息详情界面
     */
    private static void getAppDetailSettingIntent(Activity activity) {
        KLog.e("打开app","跳转");
        Intent localIntent = new Intent();
        // API 9 and above use the app-details settings action with a package: URI; API 8 and below
        // address the older settings activity by class name and pass the package as an extra.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
        }
        activity.startActivity(localIntent);
    }

}
