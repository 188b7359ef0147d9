package com.drarolin.net.library.phone.bean;

/**
 * The answer to an account query: the cloud account of a phone number (uid, token, envid) and the
 * MQTT broker its devices are reached through.
 */
public class AppQueryAccountEntity extends BaseAppEntity {

    private Content content;

    public Content getContent() {
        return content;
    }

    public static class Content {

        private String uid;
        private String token;
        private String envid;
        private String mqtt_host;
        private String mqtt_port;
        private String mqtt_user;
        private String mqtt_pass;

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }

        public String getEnvid() {
            return envid;
        }

        public String getMqtt_host() {
            return mqtt_host;
        }

        public String getMqtt_port() {
            return mqtt_port;
        }

        public String getMqtt_user() {
            return mqtt_user;
        }

        public String getMqtt_pass() {
            return mqtt_pass;
        }
    }
}
