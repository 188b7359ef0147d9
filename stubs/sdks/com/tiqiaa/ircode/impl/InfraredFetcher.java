// Stand-in for the Tiqiaa IR SDK's InfraredFetcher (com.tiqiaa, proprietary, not served): the IR
// frames a key sends. An air conditioner's remote keeps its state (power, mode, wind, temperature:
// the SDK's own store, here in memory), each key changes that state, and the frame carries it whole;
// other remotes send the key's own frames.
package com.tiqiaa.ircode.impl;

import android.content.Context;

import com.tiqiaa.remote.entity.AirMode;
import com.tiqiaa.remote.entity.AirPower;
import com.tiqiaa.remote.entity.AirRemoteState;
import com.tiqiaa.remote.entity.AirTemp;
import com.tiqiaa.remote.entity.AirWindAmount;
import com.tiqiaa.remote.entity.Infrared;
import com.tiqiaa.remote.entity.Key;
import com.tiqiaa.remote.entity.Remote;
import com.tiqiaa.remote.impl.Catalogue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InfraredFetcher {
    private static final Map<String, AirRemoteState> STATES = new ConcurrentHashMap<>();
    /** The remote each state belongs to (a timer frame names only the state). */
    private static final Map<AirRemoteState, Remote> OWNERS = new ConcurrentHashMap<>();

    public InfraredFetcher(Context context) {
    }

    /** The state of an air conditioner's remote (off, cooling, auto wind, 26 degrees at first); null for other remotes. */
    public AirRemoteState getAirRemoteStatus(Remote remote) {
        if (remote == null || remote.getType() != Catalogue.TYPE_AIR) return null;
        AirRemoteState s = STATES.computeIfAbsent(remote.getId(), id -> new AirRemoteState());
        OWNERS.put(s, remote);
        return s;
    }

    public List<Infrared> fetchInfrareds(Remote remote, Key key) {
        if (remote == null || key == null) return Collections.emptyList();
        AirRemoteState s = getAirRemoteStatus(remote);
        if (s == null) return new ArrayList<>(key.getInfrareds());
        press(s, key.getType());
        return Collections.singletonList(Catalogue.airFrame(remote, s, 0, key.getType()));
    }

    /** Sets the whole state at once (the dial) and gives its frame. */
    public List<Infrared> fetchAirInfrareds(Remote remote, AirRemoteState state, AirPower power, AirMode mode,
                                            AirWindAmount wind, AirTemp temp) {
        state.setPower(power);
        state.setMode(mode);
        state.setWind_amount(wind);
        state.setTemp(temp);
        return Collections.singletonList(Catalogue.airFrame(remote, state, 0, 800));
    }

    /** The timer key: the state's frame with the minutes until the air conditioner turns on (off when it is on). */
    public List<Infrared> fetchAirTimeInfrareds(Key key, int minutes, AirRemoteState state) {
        Remote remote = state == null ? null : OWNERS.get(state);
        if (remote == null) return Collections.emptyList();
        return Collections.singletonList(Catalogue.airFrame(remote, state, minutes, key.getType()));
    }

    private static void press(AirRemoteState s, int type) {
        switch (type) {
            case 800:
                s.setPower(s.getPower() == AirPower.POWER_ON ? AirPower.POWER_OFF : AirPower.POWER_ON);
                return;
            case 832:
                s.setMode(AirMode.values()[(s.getMode().ordinal() + 1) % AirMode.values().length]);
                break;
            case 833:
                s.setWind_amount(AirWindAmount.values()[(s.getWind_amount().ordinal() + 1) % 4]);
                break;
            case 811:
            case 812:
                s.setTemp(AirTemp.of(s.getTemp().value() + (type == 811 ? 1 : -1)));
                break;
            case 882:
            case 883:
                s.setMode(type == 882 ? AirMode.COOL : AirMode.HOT);
                s.setTemp(type == 882 ? AirTemp.T16 : AirTemp.T30);
                break;
            default:
                break;
        }
        s.setPower(AirPower.POWER_ON);
    }
}
