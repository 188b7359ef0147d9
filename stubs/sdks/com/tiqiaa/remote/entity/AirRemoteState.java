// Stand-in for the Tiqiaa IR SDK's AirRemoteState (com.tiqiaa, proprietary, not served): the state an
// air conditioner remote keeps and sends whole with every key (power, mode, wind, temperature).
package com.tiqiaa.remote.entity;

public class AirRemoteState {
    private AirPower power = AirPower.POWER_OFF;
    private AirMode mode = AirMode.COOL;
    private AirWindAmount wind_amount = AirWindAmount.AUTO;
    private AirTemp temp = AirTemp.T26;

    public AirPower getPower() {
        return power;
    }

    public void setPower(AirPower power) {
        this.power = power;
    }

    public AirMode getMode() {
        return mode;
    }

    public void setMode(AirMode mode) {
        this.mode = mode;
    }

    public AirWindAmount getWind_amount() {
        return wind_amount;
    }

    public void setWind_amount(AirWindAmount wind_amount) {
        this.wind_amount = wind_amount;
    }

    public AirTemp getTemp() {
        return temp;
    }

    public void setTemp(AirTemp temp) {
        this.temp = temp;
    }
}
