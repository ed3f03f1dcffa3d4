/*
 * Converts a newly created add-poll Poll into a home-side Poll. It copies the id, question and
 * multiple-answers flag, and maps the options through OptionListMapper.
 */
package oob.simplestrawpoll.HomeComponent.Framework.Mapper;

import oob.simplestrawpoll.HomeComponent.Domain.Model.Poll;

public class PollMapper {

  public static Poll mapFromNewPoll(oob.simplestrawpoll.AddPollComponent.Domain.Model.Poll newPoll) {
    return new Poll(newPoll.getId(), newPoll.getQuestion(), OptionListMapper.mapFromNewPollOption(newPoll.getOptionList()), newPoll.getMultipleAnswersAvailable());
  }

}
