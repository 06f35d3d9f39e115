// Stand-in for io.michaelrocks:libphonenumber-android (not served here), which ccp 2.7.0
// (com.hbb20.CountryCodePicker) is built against. CountryCodePicker catches this exception in
// methods that parse a number typed into a registered EditText, so the class must exist for
// CountryCodePicker to load. The app registers no EditText with the picker, so nothing parses a
// number and nothing throws this.
package io.michaelrocks.libphonenumber.android;

public class NumberParseException extends Exception {
  private NumberParseException(String message) {
    super(message);
  }
}
