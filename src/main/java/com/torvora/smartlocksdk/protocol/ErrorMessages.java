package com.torvora.smartlocksdk.protocol;

import android.content.Context;

import com.torvora.smartlocksdk.R;
import com.torvora.smartlocksdk.lock.AppContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Text for a lock result: the lock's result byte (signed, 0 = done) or one of the client's own
 * codes of ResponseCodec.lastError.
 */
public final class ErrorMessages {
    private static final Map<Integer, Integer> MESSAGES = new HashMap<>();

    static {
        // results the lock sends in byte 5 of its reply
        MESSAGES.put(0, R.string.lock_ret_cmd_exe_ok);
        MESSAGES.put(-1, R.string.lock_ret_cmd_failure);
        MESSAGES.put(-2, R.string.lock_ret_invalidate_param);
        MESSAGES.put(-3, R.string.lock_ret_auth_failed);
        MESSAGES.put(-4, R.string.lock_ret_permission);
        MESSAGES.put(-5, R.string.lock_ret_invalid_user);
        MESSAGES.put(-6, R.string.lock_ret_user_exist);
        MESSAGES.put(-7, R.string.lock_ret_user_is_full);
        MESSAGES.put(-8, R.string.lock_ret_black_list_user);
        MESSAGES.put(-9, R.string.lock_ret_invalidate_logic_id);
        MESSAGES.put(-10, R.string.lock_ret_out_rang_logic_id);
        MESSAGES.put(-11, R.string.lock_ret_invalidate_aes);
        MESSAGES.put(-12, R.string.lock_ret_random_not_match);
        MESSAGES.put(-13, R.string.lock_ret_random_timeout);
        MESSAGES.put(-14, R.string.lock_ret_rsa_sign_failure);
        MESSAGES.put(-15, R.string.lock_ret_rsa_verify_failure);
        MESSAGES.put(-16, R.string.lock_ret_enc_dec_failure);
        MESSAGES.put(-17, R.string.lock_ret_get_key_failure);
        MESSAGES.put(-18, R.string.lock_ret_get_rsa_failure);
        MESSAGES.put(-19, R.string.lock_ret_get_battery_failure);
        MESSAGES.put(-20, R.string.lock_ret_motor_failure);
        MESSAGES.put(-21, R.string.lock_ret_read_flash);
        MESSAGES.put(-22, R.string.lock_ret_link_wifi_failure);
        MESSAGES.put(-23, R.string.lock_ret_invalidate_aty_id);
        MESSAGES.put(-24, R.string.lock_ret_no_press_failure);
        MESSAGES.put(-25, R.string.lock_ret_aty_is_too_old);
        MESSAGES.put(-26, R.string.lock_ret_time_day_region);
        MESSAGES.put(-27, R.string.lock_ret_time_second_region);
        MESSAGES.put(-28, R.string.lock_ret_time_wrong_weekday_unlock);
        MESSAGES.put(-29, R.string.lock_ret_time_miss_once_unlock);
        MESSAGES.put(-30, R.string.lock_ret_update_firmware_pos);
        MESSAGES.put(-31, R.string.lock_ret_update_firmware_crc);
        MESSAGES.put(-32, R.string.lock_ret_update_firmware_checksum);
        MESSAGES.put(-33, R.string.lock_ret_update_firmware_ext_flash);
        MESSAGES.put(-34, R.string.lock_ret_update_firmware_in_flash_failure);
        // the client's own codes
        MESSAGES.put(53504, R.string.lock_ret_err_msg);
        MESSAGES.put(57347, R.string.lock_ret_err_msg);
        MESSAGES.put(57441, R.string.lock_ret_invalidate_param);
        MESSAGES.put(49424, R.string.lock_ret_get_key_failure);
        MESSAGES.put(54020, R.string.lock_ret_get_key_failure);
        MESSAGES.put(54018, R.string.lock_ret_enc_dec_failure);
        MESSAGES.put(54019, R.string.lock_ret_enc_dec_failure);
        MESSAGES.put(53761, R.string.lock_ret_get_rsa_failure);
        MESSAGES.put(53762, R.string.lock_ret_get_rsa_failure);
        MESSAGES.put(53776, R.string.lock_ret_get_rsa_failure);
        MESSAGES.put(53777, R.string.lock_ret_get_rsa_failure);
        MESSAGES.put(49458, R.string.lock_ret_rsa_sign_failure);
        MESSAGES.put(45056, R.string.lock_ret_send_data_failure);
    }

    /**
     * The text for code; a code not listed reads as "unknown error (code)". Without a context
     * (the SDK not initialised) the code alone is given.
     */
    public static String getMessage(int code) {
        Context context = AppContext.getContext();
        if (context == null) {
            return String.valueOf(code);
        }
        Integer res = MESSAGES.get(code);
        if (res != null) {
            return context.getString(res);
        }
        return context.getString(R.string.lock_ret_unknown) + "(" + code + ")";
    }
}
