package com.alretia.data.repository.help;

import io.reactivex.Single;

public interface HelpDataService {

  /**
   * Takes only the isOnline flag; no id or device is passed.
   */
  Single getHelpData(boolean isOnline);
}
