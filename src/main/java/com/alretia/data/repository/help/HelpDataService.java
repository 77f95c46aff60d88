/*
 * Declares one call that yields the help topics as a list and takes an online flag.
 */
package com.alretia.data.repository.help;

import com.alretia.data.model.help.HelpTopic;

import io.reactivex.Single;

import java.util.ArrayList;

public interface HelpDataService {

  Single<ArrayList<HelpTopic>> getHelpData(boolean isOnline);
}
