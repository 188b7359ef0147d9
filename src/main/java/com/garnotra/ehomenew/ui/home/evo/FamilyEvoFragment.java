/*
 * Shows one box's environment detail: the Env and city weather bound into the layout, a score
 * counter, and a diagram of logged PM2.5 values and scores by hour. Both objects are read from
 * Serializable arguments when the view is built, and updateData can supply new ones later.
 * updateData shows the score as plain text. Each time the page becomes visible, showDate redraws
 * and animates the score. Before drawing, setData sorts the Env's log entries from oldest to
 * newest.
 */
package com.garnotra.ehomenew.ui.home.evo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnotra.ehomenew.R;
import com.garnotra.ehomenew.data.bean.CityWeather;
import com.garnotra.ehomenew.data.bean.Env;
import com.garnotra.ehomenew.data.bean.EnvLogList;
import com.garnotra.ehomenew.databinding.FragmentFamilyEvoBinding;
import com.garnotra.ehomenew.support.base.BaseFragment;
import com.garnotra.ehomenew.support.util.TimeUtil;
import com.garnotra.ehomenew.support.view.DiagramView;
import com.garnotra.ehomenew.support.view.RiseNumberTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FamilyEvoFragment extends BaseFragment {
    private FragmentFamilyEvoBinding binding;
    private Env mEnv;
    /**
     * Argument keys that initBinding reads to get the Env and the CityWeather.
     */
    public static final String EXTRA_EVO_INFO = "extra_evo_info";
    public static final String EXTRA_WEATHER = "extra_city_wheather";
    private RiseNumberTextView mRtvScore;
    private List<Env.LoglistEntity> loglist;
    private CityWeather cityWeather;

    @Override
    protected View initBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_family_evo, container, false);
        // Arguments must be set before the view is built; a missing Env extra gives null, which
        // setData and showDate skip.
        cityWeather = (CityWeather) getArguments().getSerializable(EXTRA_WEATHER);
        mEnv = (Env) getArguments().getSerializable(EXTRA_EVO_INFO);
        updateData(mEnv, cityWeather);
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mRtvScore is assigned in updateData, so the animated count needs the view to have been
        // built first.
        if (isVisibleToUser) {
            showDate(mEnv, true);
        }
    }

    /**
     * Stores the Env in every case, but binds, caches the score view and draws only once the
     * binding exists.
     */
    public void updateData(Env env, CityWeather weather) {
        mEnv = env;
        if (binding != null) {
            binding.setCityWeather(weather);
            binding.setEvo(env);
            binding.mtvSsd.setInnerFocus(true);
            binding.mtvDress.setInnerFocus(true);
            mRtvScore = binding.rtvScore;
            showDate(env, false);
        }
    }

    /**
     * Redraws the diagram, then either animates the int score (visible) or writes its text
     * directly.
     */
    public void showDate(Env env, boolean isVisibleToUser) {
        setData(env);
        if (env != null) {
            if (isVisibleToUser) {
                setComprehensiveCount(env.getScore());
            } else {
                setComprehensiveCount(String.valueOf(env.getScore()));
            }
        }
    }

    /**
     * Does nothing unless the binding, the Env and its log list all exist. The sort is done in
     * place on the Env's own list.
     */
    public void setData(Env env) {
        if (binding != null && env != null && env.getLoglist() != null) {
            loglist = env.getLoglist();
            Collections.sort(loglist, comparable);
            DiagramView mEnvDiagramView = binding.diagramView;
            mEnvDiagramView.init();
            List<Double> pm25list = new ArrayList<Double>();
            List<String> timeList = new ArrayList<String>();
            List<String> scoreList = new ArrayList<String>();
            EnvLogList envLogList = new EnvLogList();
            for (int i = 0; i < loglist.size(); i++) {
                Env.LoglistEntity envlog = loglist.get(i);
                // pm25 must parse as a double or this throws. Time labels come from each entry's
                // hour plus a suffix, not from the upload time.
                envLogList.addData(Double.parseDouble(envlog.getPm25()), envlog.getUploadtime(), String.valueOf(envlog.getScore()));
                timeList.add(envlog.getHours() + "时");
            }
            // Copies PM2.5 values and scores up to the number of collected upload times.
            int size = envLogList.getUploadtimeList().size();
            for (int i = 0; i < size; i++) {
                pm25list.add(envLogList.getPm25List().get(i));
                scoreList.add(envLogList.getScoreList().get(i));
            }
            if (size > 0) {
                TimeUtil.md(envLogList.getUploadtimeList().get(0));
            }
            // The diagram is given data only when all three lists are non-empty; after init() with
            // no entries it stays without data.
            if (pm25list.size() > 0 && scoreList.size() > 0 && timeList.size() > 0) {
                mEnvDiagramView.setInit(pm25list, scoreList, timeList, envLogList.getUploadtimeList());
            }
        }
    }

    /**
     * Counts up to the score with a duration of 1000 on RiseNumberTextView, then starts the
     * animation.
     */
    private void setComprehensiveCount(int score) {
        mRtvScore.withNumber(score);
        mRtvScore.setDuration(1000);
        mRtvScore.start();
    }

    private void setComprehensiveCount(String score) {
        mRtvScore.setText(score);
    }

    /**
     * Orders log entries by year, then month, day and hour, all ascending and parsed as ints; only
     * the sign of the result matters. Example: same year, month and day with hours 10 and 8 gives
     * 1, so the hour-10 entry sorts after the hour-8 one; all four equal gives 0. Non-numeric
     * fields throw NumberFormatException.
     */
    private Comparator<Env.LoglistEntity> comparable = new Comparator<Env.LoglistEntity>() {
        @Override
        public int compare(Env.LoglistEntity lhs, Env.LoglistEntity rhs) {
            int flag = 0;
            int flag2 = Integer.parseInt(lhs.getYear()) - Integer.parseInt(rhs.getYear());
            if (flag2 != 0) {
                if (flag2 > 0) {
                    flag = 4;
                } else {
                    flag = -1;
                }
            } else {
                flag2 = Integer.parseInt(lhs.getMouth()) - Integer.parseInt(rhs.getMouth());
                if (flag2 != 0) {
                    if (flag2 > 0) {
                        flag = 3;
                    } else {
                        flag = -2;
                    }
                } else {
                    flag2 = Integer.parseInt(lhs.getDay()) - Integer.parseInt(rhs.getDay());
                    if (flag2 != 0) {
                        if (flag2 > 0) {
                            flag = 2;
                        } else {
                            flag = -3;
                        }
                    } else {
                        flag2 = Integer.parseInt(lhs.getHours()) - Integer.parseInt(rhs.getHours());
                        if (flag2 != 0) {
                            if (flag2 > 0) {
                                flag = 1;
                            } else {
                                flag = -4;
                            }
                        }
                    }
                }
            }
            return flag;
        }
    };


}
