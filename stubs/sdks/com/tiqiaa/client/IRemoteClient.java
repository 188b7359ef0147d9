// Stand-in for the Tiqiaa IR SDK's IRemoteClient (com.tiqiaa, proprietary, not served): the calls to
// the vendor's remote library and the callbacks they answer through (on the main thread).
package com.tiqiaa.client;

import com.tiqiaa.remote.entity.Brand;
import com.tiqiaa.remote.entity.MatchPage;
import com.tiqiaa.remote.entity.Page;
import com.tiqiaa.remote.entity.Remote;

import java.util.List;

public interface IRemoteClient {

    /** 0: candidates (one a distinct signal of page.next_key, which may be none); 6001: the match is over. */
    interface CallbackOnMatchDone {
        void onMatchDone(int code, List<Remote> remotes);
    }

    /** 0: the remote with all its keys; 1: no such remote. */
    interface CallBackOnRemoteDownloaded {
        void onRemoteDownloaded(int code, Remote remote);
    }

    /** 0: one page of remotes (empty past the last); 1: the search failed. */
    interface CallbackOnSearchDone {
        void onSearchDone(int code, List<Remote> remotes);
    }

    /** 0: one page of whole remotes (empty past the last); 1: the brand has none of the type. */
    interface CallbackOnAutoMatchDone {
        void onAutoMatchDone(int code, List<Remote> remotes);
    }

    /** The brands that make the appliance type, those whose names hold keyword (null: all). */
    List<Brand> getBrandByType(int applianceType, String keyword);

    void exactMatchReomtes(MatchPage page, boolean online, CallbackOnMatchDone callback);

    void autoMatchRemotes(Page page, CallbackOnAutoMatchDone callback);

    void searchOfficial(Page page, CallbackOnSearchDone callback);

    void searchDiy(Page page, CallbackOnSearchDone callback);

    void download_remote(String remoteId, CallBackOnRemoteDownloaded callback);
}
