package com.alretia.data.repository.help;

import gx.r_2;

public interface HelpDataService {

  /**
   * Takes only the isOnline flag; no id or device is passed.
   */
  r_2 getHelpData(boolean isOnline);
}
