/*
 * Wraps one HelpTopic set at construction and returns it exactly as given, null included.
 */
package app.model;

import com.alretia.data.model.help.HelpTopic;

public class HelpTopicHolder {
    private HelpTopic topic;

    public HelpTopicHolder(HelpTopic topic) {
        this.topic = topic;
    }

    public HelpTopic getTopic() {
        return this.topic;
    }
}
