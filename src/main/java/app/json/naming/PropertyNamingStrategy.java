package app.json.naming;

/**
 * For the shared example, PASCAL_CASE gives "SomeExternalProperty" where CAMEL_CASE gives
 * "someExternalProperty".
 */
public enum PropertyNamingStrategy {
  NO_POLICY,
  /** Naming scheme that works by just using Java property name as external one. */
  IDENTITY,
  /**
   * Naming convention used in Java, where property names are typically in <i>camel case</i>, meaning
   * that the name of property starts with lower-case letter (while Classes use upper-case for the
   * first letter).  Similarly, multiple words are concatenated without separator and each
   * new word starts with upper-case letter: for example, "someExternalProperty".
   */
  CAMEL_CASE,
  /**
   * Similar convention to {@link #CAMEL_CASE}, except that the first letter is capitalized.
   */
  PASCAL_CASE,
  /**
   * Naming convention in which all letters are in lower case, and words are
   * separated by underscores: for example, "some_external_property".
   */
  LOWER_CASE_WITH_UNDERSCORES
}
