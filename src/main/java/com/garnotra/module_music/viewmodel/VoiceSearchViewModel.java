/*
 * Turns a spoken phrase into a command for one device and reports the device's replies. The
 * constructor registers msgCallback, creates the iFlytek SpeechRecognizer, opens the recognition
 * preferences, requests RECORD_AUDIO and builds the listening dialog. startCommand runs
 * startListening, which resets the previous result, applies the parameters and shows the animated
 * dialog. recognizerListener merges partial results into resultText, and on the last one
 * sendVoiceCommand passes the text to HopeSDK.tcpSend. release cancels and destroys the recognizer
 * and removes the message callback.
 */
package com.garnotra.module_music.viewmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.kelin.mvvmlight.base.ViewModel;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.lib.smartlib.HopeSDK;
import com.lib.smartlib.callback.MsgCallback;
import com.garnotra.lib_common.constants.UserConstants;
import com.garnotra.lib_common.util.ToastUtils;
import com.garnotra.module_music.R;
import com.garnotra.module_music.bean.MusicHopeDevice;
import com.garnotra.module_music.bean.MusicJsonParser;
import com.garnotra.module_music.bean.MusicVoicePlay;
import com.garnotra.module_music.binding.MusicHeaderBinding;
import com.garnotra.module_music.command.CommandBuilder;
import com.garnotra.module_music.view.MusicVoiceQ3Fragment;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音控制
 */
public class VoiceSearchViewModel implements ViewModel {

    /**
     * Frame animation taken from the dialog's image; it starts with the dialog and stops when
     * speech ends or fails.
     */
    private AnimationDrawable animation;

    private AlertDialog voiceDialog;

    /**
     * Return value of the last startListening call. Any value other than ErrorCode.SUCCESS means
     * no session started and no dialog is shown.
     */
    private int resultCode = 0;
    // 听写引擎类型
    private String engineType = "cloud";

    /**
     * Partial results keyed by their "sn" value. LinkedHashMap keeps insertion order, so the text
     * joins in the order results first came. A later result with the same sn replaces the earlier
     * text.
     */
    private HashMap<String, String> resultMap = new LinkedHashMap<>();

    private SpeechRecognizer recognizer;

    /**
     * Holds the language, endpoint and punctuation settings read by setRecognizerParams; missing
     * keys fall back to the defaults given there.
     */
    private SharedPreferences preferences;

    private MusicVoiceQ3Fragment view;
    private MusicHopeDevice device;

    public final ObservableField<String> resultText = new ObservableField<>("");
    public final ObservableField<String> tipText = new ObservableField<>("");

    /**
     * view is set first because every later step reaches the activity through it. The permission
     * request does not wait for an answer, so listening can be started before the user has granted
     * it.
     */
    public VoiceSearchViewModel(MusicVoiceQ3Fragment view, MusicHopeDevice device, MusicHeaderBinding binding) {
        new ObservableField<>(false);
        this.view = view;
        this.device = device;
        HopeSDK.getInstance().addMsgCallback(msgCallback);
        UserConstants.getInstance().getHopeUserInfo().getToken();
        recognizer = SpeechRecognizer.createRecognizer(this.view.getActivity(), initListener);
        preferences = this.view.getActivity().getSharedPreferences("com.voice.recognition", Activity.MODE_PRIVATE);
        checkRecordPermission();
        initDialog();
    }

    /**
     * Only logs; callers go on to use the recognizer.
     */
    private void checkRecognizerCreated() {
        if (recognizer == null) {
            Log.i(
                    "=======?",
                    "创建对象失败，请确认 libmsc.so 放置正确，且有调用 createUtility 进行初始化");
        }
    }

    private void initDialog() {
        View rootView = LayoutInflater.from(view.getActivity()).inflate(R.layout.music_dialog_voice, null);
        voiceDialog = new AlertDialog.Builder(view.getActivity())
                .setView(rootView).create();
        ImageView voiceImg = (ImageView) rootView.findViewById(R.id.music_voice_anim_img);
        // The image in music_dialog_voice must hold an AnimationDrawable, otherwise this cast
        // throws.
        animation = (AnimationDrawable) voiceImg.getDrawable();
        // The dialog cannot be cancelled by the user. onEndOfSpeech or onError dismisses it.
        voiceDialog.setCancelable(false);
    }

    /**
     * 开始听写
     */
    private void startListening() {
        checkRecognizerCreated();
        // Old text, tip and partial results are cleared so they don't join the new session's text.
        resultText.set("");
        tipText.set("");
        resultMap.clear();
        // Parameters are applied on every start, so preference changes take effect on the next
        // session.
        setRecognizerParams();
        resultCode = recognizer.startListening(recognizerListener);

        if (resultCode != ErrorCode.SUCCESS) {
            com.garnotra.lib_common.toast.ToastUtils.showErrorToast("听写失败,错误码：" + resultCode);
        } else {
            voiceDialog.show();
            animation.start();
        }
    }

    private void checkRecordPermission() {
        if (ContextCompat.checkSelfPermission(view.getActivity(),
                "android.permission.RECORD_AUDIO")
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 1; the answer is delivered to the activity, not to this class.
            ActivityCompat.requestPermissions(view.getActivity(),
                    new String[]{"android.permission.RECORD_AUDIO"}, 1);
        }
    }

    public void release() {
        // cancel stops a running session before destroy frees the recognizer. The null test covers
        // a recognizer that was never created.
        if (recognizer != null) {
            recognizer.cancel();
            recognizer.destroy();
        }
        HopeSDK.getInstance().removeMsgCallback(msgCallback);
    }

    /**
     * 初始化参数信息
     */
    public void setRecognizerParams() {
        // 清空参数
        recognizer.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        recognizer.setParameter(SpeechConstant.ENGINE_TYPE, engineType);
        // 设置返回结果格式
        recognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");
        // "en_us" selects English with no accent. Any other value selects zh_cn and is used as the
        // accent, with "mandarin" when nothing is stored.
        String lag = preferences.getString("iat_language_preference","mandarin");
        if(lag.equals("en_us")){
            // 设置语言
            recognizer.setParameter(SpeechConstant.LANGUAGE, "en_us");
        }else{
            // 设置语言
            recognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            recognizer.setParameter(SpeechConstant.ACCENT, lag);
        }
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        recognizer.setParameter(SpeechConstant.VAD_BOS, preferences.getString("iat_vadbos_preference","4000"));
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        recognizer.setParameter(SpeechConstant.VAD_EOS, preferences.getString("iat_vadeos_preference","1000"));
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        recognizer.setParameter(SpeechConstant.ASR_PTT, preferences.getString("iat_punc_preference","0"));
        // 设置音频保存格式和保存路径
        recognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Audio is written to a fixed file, msc/iat.wav, under the external storage root.
        recognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }
    /**
     * 初始化监听器
     */
    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d("========= ", "" + code);
            if (code != ErrorCode.SUCCESS) {
                com.garnotra.lib_common.toast.ToastUtils.showErrorToast("初始化失败，错误码：" + code);
            }
        }
    };
    /**
     * 听写监听器
     */
    private RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Logs only the size of each audio buffer.
            Log.d("返回音频数据：", "" + data.length);
        }

        @Override
        public void onBeginOfSpeech() {

        }

        @Override
        public void onEndOfSpeech() {
            // The dialog is closed at end of speech. The command is sent once the last result
            // arrives, in onResult.
            voiceDialog.dismiss();
            if (animation != null) {
                animation.stop();
            }

        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d("=======?", results.getResultString());
            // Every partial result is merged into resultMap. A command is sent once, on the last
            // result, and only if some text has been recognized.
            appendResult(results);
            // Checked after appendResult so the last result's own text counts; a session with no
            // recognized text sends nothing.
            if (isLast && !resultText.get().equals("")) {
                sendVoiceCommand();
            }
        }

        @Override
        public void onError(SpeechError error) {
            // A failed session closes the dialog and shows the recognizer's description; no
            // command is sent.
            voiceDialog.dismiss();
            if (animation != null) {
                animation.stop();
            }
            com.garnotra.lib_common.toast.ToastUtils.showErrorToast(error.getPlainDescription(true));
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }
    };


    /**
     * 发送语音指令到硬件设备
     */
    public void sendVoiceCommand() {
        try {
            // Sends message type 581, built from the device id and the joined text. Any exception
            // is only printed, so a failed send gives the user no feedback.
            HopeSDK.getInstance().tcpSend(581, CommandBuilder.sendMessage(device.getDeviceId(), resultText.get()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取返回值添加到显示
     * @param results 听写结果
     */
    private void appendResult(RecognizerResult results) {
        // The text comes from MusicJsonParser, and sn is read separately. If the result is not
        // valid JSON, sn stays null. Since LinkedHashMap accepts a null key, all such results
        // share one slot.
        String text = MusicJsonParser.parseIatResult(results.getResultString());
        String sn = null;
        //解析出sn
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        resultMap.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        // Joins texts in key order; for example, sn 1 "play" and sn 2 " some music" give "play
        // some music".
        for (String key : resultMap.keySet()) {
            resultBuffer.append(resultMap.get(key));
        }
        resultText.set(resultBuffer.toString());
        // The tip appears only once some text exists, and startListening clears it.
        if (!resultText.get().equals("")) {
            tipText.set("好的，马上为您播放");
        }
    }

    /**
     * Only replies from this screen's device are shown. Type 0x1F41 toasts the desc field of the
     * reply. Type 0x250 toasts success when its error field is "5000" and failure for anything
     * else.
     */
    private MsgCallback msgCallback = new MsgCallback() {
        @Override
        public void onMsgReceive(Long deviceId, int msgType, String body) {
            String sn = String.valueOf(deviceId);
            // For example, 0x250 logs as "0250".
            Log.d("controlpager", "deviceId:" + sn + " messageId:" + String.format("%04x", msgType) + " data:" + body);
            if (msgType == 0x1F41) {
                //表示音乐控制播放结果
                if (deviceId.equals(device.getDeviceId())) {
                    MusicVoicePlay musicVoicePlay = new Gson().fromJson(body, MusicVoicePlay.class);
                    showToastOnUiThread(musicVoicePlay.getDesc(), view.getActivity());
                }
            } else if (msgType == 0x250) {
                //播放歌曲结果
                if (deviceId.equals(device.getDeviceId())) {
                    MusicVoicePlay recivePlayMusic = new Gson().fromJson(body, MusicVoicePlay.class);
                    if (recivePlayMusic.getError().equals("5000")) {
                        showToastOnUiThread("播放成功",view.getActivity());
                    } else {
                        showToastOnUiThread("播放失败",view.getActivity());
                    }
                }
            }
        }
    };

    /**
     * Runs the toast on the activity's UI thread, so msgCallback can call it from any thread.
     */
    public void showToastOnUiThread(final String message, final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.INSTANCE.showMessage(message);
            }
        });
    }


    /**
     * 开始语音识别
     */
    public final ReplyCommand startCommand = new ReplyCommand<>(() -> {
        // Each run starts a new listening session, clearing the previous result.
        startListening();
    });
}
