/*
 * Runs the on-screen controls of a video call and forwards them to the host activity through
 * CallCallbacks, which onAttach obtains by casting the activity. onCreateView inflates the layout,
 * scales control sizes and margins from a 1080-pixel-wide reference, and one top margin from a
 * 1920-pixel-high one, then wires the buttons; onStart fills in the room name and hides controls
 * that do not apply. Disconnect goes through showInterstitialAd when Unplagged_GenderActivity
 * holds a loaded interstitial, and the static handler lets other code request a hang-up with
 * message 1114. The more button opens a dialog whose four report entries all return to
 * Unplagged_GenderActivity.
 */
package com.quametia.livevideocall.randomgirlsvideocall.fragments;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.quametia.livevideocall.randomgirlsvideocall.R;
import com.quametia.livevideocall.randomgirlsvideocall.Unplagged_GenderActivity;

import java.util.List;

import org.webrtc.RendererCommon;

public class Unplagged_CFragment extends Fragment {
    public TextView contactNameText;
    public ImageView disconnectButton,moreButton;
    public Dialog moreDialog;
    public ImageView switchCameraButton;
    public ImageButton scalingModeButton;
    public ImageView toggleMicButton;
    public TextView captureFormatText;
    public SeekBar captureFormatSlider;
    public LinearLayout buttonsContainer,callBackground,callLayout,moreLayout;
    public boolean videoCall = true;
    /**
     * Starts null; onCreateView sets it to SCALE_ASPECT_FILL, and the scaling button flips it
     * between FILL and FIT.
     */
    public RendererCommon.ScalingType scalingType;
    /**
     * Static, so code reading it gets the handler from the most recent onCreateView.
     */
    public static Handler handler;
    public View rootView;
    public Dialog adDialog;


    // Call control interface for container activity.
    public interface CallCallbacks {

        /**
         * Called on each tap of the switch camera button.
         */
        void switchCamera();

        void setScalingType(RendererCommon.ScalingType scalingType);

        /**
         * Called on each tap of the mic button; the returned value sets the button's alpha.
         */
        boolean isMicEnabled();

        /**
         * Called by the disconnect button when no interstitial is loaded, and by the handler on
         * message 1114.
         */
        void hangUp();
    }

    public CallCallbacks callListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException at attach time if the host does not implement CallCallbacks,
        // so every host activity must implement it.
        callListener = (CallCallbacks) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.unplagged_fragment_call, container, false);
        initHandler();
        getActivity().getSharedPreferences(
                getActivity().getPackageName(), Context.MODE_PRIVATE);

        contactNameText = rootView.findViewById(R.id.contact_name_call);
        disconnectButton = rootView.findViewById(R.id.button_call_disconnect);
        switchCameraButton = rootView.findViewById(R.id.button_call_switch_camera);
        scalingModeButton = rootView.findViewById(R.id.button_call_scaling_mode);
        toggleMicButton = rootView.findViewById(R.id.button_call_toggle_mic);
        captureFormatText = rootView.findViewById(R.id.capture_format_text_call);
        captureFormatSlider = rootView.findViewById(R.id.capture_format_slider_call);
        buttonsContainer = rootView.findViewById(R.id.buttons_call_container);
        callBackground = rootView.findViewById(R.id.call_bg);
        callLayout = rootView.findViewById(R.id.call_lay);
        moreLayout = rootView.findViewById(R.id.more_lay);

        moreButton = rootView.findViewById(R.id.more);
        // Read once per view creation; every size below is a fraction of these, rounded down by
        // integer division.
        int parentW = getResources().getDisplayMetrics().widthPixels;
        int parentH = getResources().getDisplayMetrics().heightPixels;

        // At the 1080 reference this is 651 by 140; on a 720-pixel-wide screen 651*720/1080 = 434
        // and 140*720/1080 = 93.33, truncated to 93.
        LinearLayout.LayoutParams callBackgroundLp = new LinearLayout.LayoutParams((parentW * 651) / 1080, (parentW * 140) / 1080);

        callBackground.setLayoutParams(callBackgroundLp);


        // One params object is shared by both buttons, so they get the same square size,
        // 130*720/1080 = 86 on a 720-wide screen.
        LinearLayout.LayoutParams callSwitchLp = new LinearLayout.LayoutParams((parentW * 130) / 1080, (parentW * 130) / 1080);

        switchCameraButton.setLayoutParams(callSwitchLp);
        toggleMicButton.setLayoutParams(callSwitchLp);

        RelativeLayout.LayoutParams callLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        callLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        callLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Bottom margin is 52/1080 of the width: 52 pixels at 1080, and 52*720/1080 = 34.67, so
        // 34, at 720.
        callLp.setMargins(0, 0, 0, (parentW * 52) / 1080);
        callLayout.setLayoutParams(callLp);


        LinearLayout.LayoutParams disconnectLp = new LinearLayout.LayoutParams((parentW * 159) / 1080, (parentW * 159) / 1080);

        disconnectButton.setLayoutParams(disconnectLp);

        RelativeLayout.LayoutParams moreLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        moreLp.addRule(RelativeLayout.ALIGN_PARENT_END);
        // The top margin scales with height against 1920 while the end margin scales with width
        // against 1080; on a 720 by 1280 screen both come to 40.
        moreLp.setMargins(0, (parentH * 60) / 1920, (parentW * 60) / 1080, 0);
        moreLayout.setLayoutParams(moreLp);


        LinearLayout.LayoutParams moreButtonLp = new LinearLayout.LayoutParams((parentW * 90) / 1080, (parentW * 90) / 1080);

        moreButton.setLayoutParams(moreButtonLp);

        RelativeLayout.LayoutParams button_lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // 60/1080 of the width: 60 pixels at 1080, 40 at 720.
        button_lp.setMargins(0, 0, 0, (parentW * 60) / 1080);

        button_lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        button_lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        buttonsContainer.setLayoutParams(button_lp);


        moreButton.setOnClickListener(v -> showMoreDialog());
        disconnectButton.setOnClickListener(v -> {
            // The flag is raised before the check and cleared only in the else branch, so it stays
            // true when the ad path is taken, and hangUp is then not called here.
            Unplagged_GenderActivity.pendingFragmentRefresh = true;
            if (Unplagged_GenderActivity.interstitialAd != null &&
                    Unplagged_GenderActivity.interstitialAd.isAdLoaded()) {
                showInterstitialAd();
            } else {
                Unplagged_GenderActivity.pendingFragmentRefresh = false;
                callListener.hangUp();
            }
        });


        switchCameraButton.setOnClickListener(v -> callListener.switchCamera());


        scalingModeButton.setOnClickListener(v -> {
            // Any value other than SCALE_ASPECT_FILL, including FIT, switches to FILL; the icon
            // changes with the mode and the host is told the new mode on each tap.
            if (scalingType == RendererCommon.ScalingType.SCALE_ASPECT_FILL) {
                scalingModeButton.setBackgroundResource(R.drawable.ic_action_full_screen);
                scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
            } else {
                scalingModeButton.setBackgroundResource(R.drawable.ic_action_return_from_full_screen);
                scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
            }
            callListener.setScalingType(scalingType);
        });
        // Set after the listener is registered but before any tap can arrive, so the first tap
        // moves to SCALE_ASPECT_FIT.
        scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;

        toggleMicButton.setOnClickListener(v -> {
            // Alpha follows the returned value: true gives full opacity, false dims the button to
            // 0.3.
            boolean enabled = callListener.isMicEnabled();
            toggleMicButton.setAlpha(enabled ? 1.0f : 0.3f);
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        Bundle args = getArguments();
        // Without arguments the room name stays as in the layout and videoCall keeps its current
        // value, which starts as true.
        if (args != null) {
            contactNameText.setText(args.getString("org.appspot.apprtc.ROOMID"));
            // A missing key also defaults to true, so the camera button is hidden only when the
            // flag is explicitly false.
            videoCall = args.getBoolean("org.appspot.apprtc.VIDEO_CALL", true);
        }
        if (!videoCall) {
            // INVISIBLE keeps the button's space in the row, so the other buttons do not shift.
            switchCameraButton.setVisibility(View.INVISIBLE);

        }
        // Both capture format views are hidden on every start, whatever the arguments.
        captureFormatText.setVisibility(View.GONE);
        captureFormatSlider.setVisibility(View.GONE);
    }

    public final void initHandler() {
        // Built in onCreateView on the main thread, so the no-argument constructor ties it to the
        // main looper.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Only what == 1114 is handled; any other message is ignored.
                    case 1114:
                        callListener.hangUp();
                        break;
                }
            }
        };

    }

    public void showInterstitialAd() {
        // Repeats the caller's check; with no loaded ad this method does nothing at all and, in
        // particular, does not hang up.
        if (Unplagged_GenderActivity.interstitialAd != null && Unplagged_GenderActivity.interstitialAd.isAdLoaded()) {
            try {
                adDialog = new Dialog(getActivity(),R.style.Transparent);
                adDialog.setContentView(R.layout.unplagged_ads_dilog);
                adDialog.setCancelable(true);
                // The dialog is shown only while the host activity is not finishing; the delayed
                // task below is scheduled either way.
                if(!getActivity().isFinishing())
                {
                    adDialog.show();
                }
            }catch (Exception ex)
            {
                ex.printStackTrace();
            }
            // After 2000 ms the dialog is dismissed and the foreground check runs; if the fragment
            // has been detached by then, getActivity() returns null and the resulting exception is
            // caught and printed.
            new Handler().postDelayed(() -> {
                try {
                    if (adDialog!=null &&  adDialog.isShowing()) {
                        adDialog.dismiss();
                    }

                    Context context = getActivity();
                    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
                    // Stays true when the process list is null or no entry matches, and the ad is
                    // then not shown.
                    boolean isInBackgroundNow = true;
                    if (procInfos != null)
                    {
                        final String packageName = context.getPackageName();
                        for (ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
                            // Counts as foreground only if a process named exactly as the package
                            // has IMPORTANCE_FOREGROUND; processes with other names are not
                            // considered.
                            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                                    processInfo.processName.equals(packageName)) {
                                isInBackgroundNow = false;
                                break;
                            }
                        }
                    }
                    // Only show the ad while the app is in the foreground
                    if (!isInBackgroundNow)
                    {
                        Unplagged_GenderActivity.interstitialAd.show();
                    }
                }catch  (Exception ex)
                {
                    ex.printStackTrace();
                }

            }, 2000);
        }

    }

    public void showMoreDialog() {
        // A new dialog is built on each tap of the more button.
        moreDialog = new Dialog(getActivity());

        moreDialog.setContentView(R.layout.unplagged_more_dialog_layout);

        TextView flagtext1 = moreDialog.findViewById(R.id.top2);
        TextView flagtext2 = moreDialog.findViewById(R.id.top3);
        TextView flagtext3 = moreDialog.findViewById(R.id.top4);
        TextView flagtext4 = moreDialog.findViewById(R.id.top5);

        // All four entries do the same thing: open Unplagged_GenderActivity, finish the host
        // activity and show the same toast; the dialog is not dismissed explicitly.
        flagtext1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Unplagged_GenderActivity.class));
                getActivity().finish();
                Toast.makeText(getActivity(), "Report user successfully", Toast.LENGTH_LONG).show();
            }
        });

        flagtext2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Unplagged_GenderActivity.class));
                getActivity().finish();
                Toast.makeText(getActivity(), "Report user successfully", Toast.LENGTH_LONG).show();
            }
        });

        flagtext3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Unplagged_GenderActivity.class));
                getActivity().finish();
                Toast.makeText(getActivity(), "Report user successfully", Toast.LENGTH_LONG).show();
            }
        });

        flagtext4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Unplagged_GenderActivity.class));
                getActivity().finish();
                Toast.makeText(getActivity(), "Report user successfully", Toast.LENGTH_LONG).show();
            }
        });

        moreDialog.show();
    }

}
