// Stand-in for the Flutter crash-reporting plugin's error class.
package io.flutter.plugins.firebase.crashlytics

class FlutterError(message: String) : Exception(message)
