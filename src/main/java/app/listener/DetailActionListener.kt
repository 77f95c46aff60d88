package app.listener

import app.screen.BaseNavigationView

/**
 * The screen that the rows of a movement's detail belong to; the rows call nothing on it yet.
 */
interface DetailActionListener : BaseNavigationView
