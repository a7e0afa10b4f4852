/*
 * Plays one video whose path arrives as the "path" string extra of the launching intent. initView
 * styles the top bar, stores the binding's player view in mVideoView, and then calls initPlay.
 * initPlay builds a StandardVideoController from prepare, complete, error, control, gesture and
 * title components, attaches the state listener, sets the URL and starts playback. The lifecycle
 * overrides act on the same mVideoView, so they rely on initView having run first.
 */
package com.fenlerix.endoscopeuvc;

import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.fenlerix.endoscopeuvc.base.BindingBaseActivity;
import com.fenlerix.endoscopeuvc.databinding.ActivityVedioBinding;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.L;

/**
 * description:视频播放
 */
public class VedioActivity extends BindingBaseActivity<ActivityVedioBinding> {

    /**
     * Set from the intent extra in initPlay, and null when the launching intent carries no "path"
     * extra.
     */
    private String path;


    @Override
    protected ActivityVedioBinding getBinding() {
        return ActivityVedioBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.topBar.setTitle("")
                .setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.topBar.setBackgroundResource(R.color.color_transparent);
        binding.topBar.updateBottomDivider(0, 0, 0, 0);
        binding.topBar.addLeftImageButton(R.mipmap.back_icon, R.mipmap.back_icon)
                .setOnClickListener(v -> finish());
        // Must be assigned before initPlay, which configures and starts this view.
        mVideoView = binding.player;
        initPlay();
    }

    /**
     * Assigned in initView; onPause and onDestroy dereference it without a null check.
     */
    private VideoView mVideoView;
    /**
     * Used only for logging: the video size once playback reaches STATE_PLAYING, and switches
     * between normal and full-screen player modes.
     */
    private BaseVideoView.OnStateChangeListener mOnStateChangeListener = new BaseVideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case VideoView.STATE_PLAYING:
                    // Index 0 is logged as the width and index 1 as the height.
                    int[] videoSize = mVideoView.getVideoSize();
                    L.d("视频宽：" + videoSize[0]);
                    L.d("视频高：" + videoSize[1]);
                    break;
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
            switch (playerState) {
                case VideoView.PLAYER_NORMAL:
                    Log.e("TAG", "onPlayerStateChanged: >>>>>>>>>>>>>>>小屏");
                    break;
                case VideoView.PLAYER_FULL_SCREEN:
                    Log.e("TAG", "onPlayerStateChanged: >>>>>>>>>>>>>>>全屏");
                    break;
            }
        }
    };

    private void initPlay() {
        // 获取前一个页面跳转intent
        Intent intent = getIntent();
        if (intent != null) {
            // 获取intent传递过来的视频路径
            path = intent.getStringExtra("path");
            StandardVideoController controller = new StandardVideoController(this);
            // Turns off the controller's orientation handling for this screen.
            controller.setEnableOrientation(false);
            PrepareView prepareView = new PrepareView(this);//准备播放界面
            prepareView.setClickStart();
            controller.addControlComponent(prepareView);
            CompleteView completeView = new CompleteView(this);//自动完成播放界面
            controller.addControlComponent(completeView);
            ErrorView errorView = new ErrorView(this); //错误界面
            controller.addControlComponent(errorView);
            VodControlView vodControlView = new VodControlView(this); //点播控制条
            controller.addControlComponent(vodControlView);
            GestureView gestureControlView = new GestureView(this); //滑动控制视图
            controller.addControlComponent(gestureControlView);
            controller.setCanChangePosition(false); //是否可拖动位置条
            TitleView titleView = new TitleView(this); //标题栏
            controller.addControlComponent(titleView);
            // Left empty, matching the empty top-bar title set in initView.
            titleView.setTitle("");
            mVideoView.setVideoController(controller); //设置控制器
            // The listener is added before start so that the first state changes are also
            // observed.
            mVideoView.addOnStateChangeListener(mOnStateChangeListener);
            mVideoView.setUrl(path);
            mVideoView.start();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Releases the player only when the pause interrupts preparation; in any other state the
        // player is kept until onDestroy.
        if (mVideoView.getCurrentPlayState() == VideoView.STATE_PREPARING) {
            mVideoView.release();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released in every state, paused, completed or failed included.
        mVideoView.release();
    }
}
