/*
 * Enum singleton that creates the SituationApi Retrofit service once, from the shared
 * RetrofitClient builder with this module's base URL, and hands it out.
 */
package com.garnotra.module_house_situation.data;

import com.garnotra.lib_common.http.client.RetrofitClient;

public enum SituationApiHolder {
  INSTANCE;

  private SituationApi service;

  SituationApiHolder() {
    service =
      RetrofitClient.INSTANCE.getRetrofitBuilder().baseUrl("https://api.smarthome.example/inter/").build().create(SituationApi.class);
  }

  public SituationApi getService() {
    return service;
  }
}
