package views

import listeners.ListenerGroup

/** Tracks visibility for its listeners; [isUpdatePosted]: an update waits to run. */
class VisibilityTracker(val listenerGroup: ListenerGroup) { var isUpdatePosted = false }
