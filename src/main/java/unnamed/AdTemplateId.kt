/*
 * Names the template an ad is drawn with.
 */
package unnamed

typealias AdTemplateId = String
