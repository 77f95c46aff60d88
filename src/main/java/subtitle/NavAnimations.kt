package subtitle

/** The animations of a navigation; none is given, so the navigator's own apply. */
class NavAnimations : NullableIntHolder()
