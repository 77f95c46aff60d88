/*
 * A section that holds a list of carousel benefit cards.
 */
package sections

class CarouselSections(val carrouselSections : ArrayList<Benefit2>) : Section()
