// Stand-in for the iFlytek speech SDK's recogniser, whose dictation is done in iFlytek's cloud. Here
// a session "hears" the text of the setting -Diflytek.dictation (read when listening starts) and
// reports it as the cloud does, on the main thread: begin of speech, a volume, the result in the
// SDK's JSON form ({"sn":1,"ls":true,"ws":[{"cw":[{"w":WORD}]},...]}, one word a space-separated
// part of the text), end of speech. With no text set the session ends in the "no speech" error.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private final Map<String, String> params = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private RecognizerListener listening;

    private SpeechRecognizer() {
    }

    /** The recogniser, and its InitListener told on the main thread; null before createUtility. */
    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (SpeechUtility.utility == null) {
            return null;
        }
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.main.post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return recognizer;
    }

    /** PARAMS with null clears them all. */
    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener listener) {
        listening = listener;
        String text = System.getProperty("iflytek.dictation", "").trim();
        main.post(() -> {
            if (listening != listener) return;
            listener.onBeginOfSpeech();
            if (text.isEmpty()) {
                listener.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "您好像没有说话哦"));
                listening = null;
                return;
            }
            listener.onVolumeChanged(10, new byte[0]);
            listener.onResult(new RecognizerResult(result(text)), true);
            listener.onEndOfSpeech();
            listening = null;
        });
        return ErrorCode.SUCCESS;
    }

    public void cancel() {
        listening = null;
    }

    public boolean destroy() {
        listening = null;
        return true;
    }

    private static String result(String text) {
        try {
            JSONArray ws = new JSONArray();
            for (String word : text.split("\\s+")) {
                ws.put(new JSONObject().put("cw", new JSONArray().put(new JSONObject().put("w", word).put("sc", 0))));
            }
            return new JSONObject().put("sn", 1).put("ls", true).put("bg", 0).put("ed", 0).put("ws", ws).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
