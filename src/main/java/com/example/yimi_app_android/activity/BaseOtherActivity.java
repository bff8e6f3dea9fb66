/*
 * Records when the app's process leaves the foreground. When an activity resumes after that, it
 * reports whether notifications are enabled to the api/clientMessage endpoint through
 * ClientMessagePresenter. onPause and onStop set wasBackground, and onResume sends the report and
 * clears the flag. All of this is skipped while the token read at creation is empty. The
 * presenter's success and error callbacks do nothing.
 */
package com.example.yimi_app_android.activity;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.example.yimi_app_android.mvp.icontact.ClientMessageContact;
import com.example.yimi_app_android.mvp.presenters.ClientMessagePresenter;
import com.example.yimi_app_android.units.Util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseOtherActivity extends AppCompatActivity implements Serializable, ClientMessageContact.IView {

    //应用是否曾进入后台
    public boolean wasBackground = false;
    /**
     * Set to this activity before super.onCreate runs.
     */
    protected Context context;
    private String token;
    private ClientMessagePresenter clientMessagePresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        // Read once at creation, so the background and resume checks use the token as it was then.
        token = Util.getToken(this);
        clientMessagePresenter=new ClientMessagePresenter(this);
    }


    /**
     * Reports true only when this app's process is no longer in the foreground.
     */
    private boolean isApplicationBroughtToBackground(){
        // Returns false without checking importance when there is no token, when the process list
        // is null, or when this pid is not in that list.
        if(!token.equals("")){
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if(processes != null){
                for(ActivityManager.RunningAppProcessInfo process : processes){
                    if(process.pid == android.os.Process.myPid()){
                        return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                    }
                }
            }
        }
        return false;
    }


    @Override
    public void onPause() {
        super.onPause();
        if(isApplicationBroughtToBackground()){
            wasBackground = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Checking again in onStop covers the case where the process still counted as foreground
        // during onPause.
        if(isApplicationBroughtToBackground()){
            wasBackground = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Worked case: after a trip to the background with notifications on, the body is
        // isOpenAll=1; with them off, or if the check threw, it is isOpenAll=2.
        if(!token.equals("")){
            if(wasBackground){
                if(isNotificationEnabled(this)){
                    Map<String,String> map=new HashMap<String,String>();
                    map.put("isOpenAll","1");
                    clientMessagePresenter.setClientMessage("api/clientMessage",token,map);
                    Log.e("aa","从后台回到前台");
                }else{
                    Map<String,String> map=new HashMap<String,String>();
                    map.put("isOpenAll","2");
                    clientMessagePresenter.setClientMessage("api/clientMessage",token,map);
                    Log.e("aa","从后台回到前台");
                }

            }
            // Cleared on every resume that has a token, so one trip to the background sends one
            // report.
            wasBackground = false;
        }

    }

    private boolean isNotificationEnabled(Context context) {

        boolean isOpened = false;
        try {
            // Any exception leaves isOpened false, so the report then says notifications are off.
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses Glide requests tied to the application context, which lives longer than this
        // activity.
        Glide.with(getApplicationContext()).pauseRequests();
    }

    @Override
    public void setClientMessageSuccess(String body) {

    }

    @Override
    public void setClientMessageError(String error) {

    }

}
