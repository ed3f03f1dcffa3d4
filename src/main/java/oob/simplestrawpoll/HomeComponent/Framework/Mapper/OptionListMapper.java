/*
 * Turns a list of add-poll options into home-side options in the same order, one element at a time
 * through OptionMapper.
 */
package oob.simplestrawpoll.HomeComponent.Framework.Mapper;

import java.util.ArrayList;
import java.util.List;

import oob.simplestrawpoll.HomeComponent.Domain.Model.Option;

class OptionListMapper {

  static List<Option> mapFromNewPollOption(List<oob.simplestrawpoll.AddPollComponent.Domain.Model.Option> newPollOptionList) {
    List<Option> mappedOptionList = new ArrayList<>();
    // A null or empty input gives a new empty list, never null, so callers can iterate safely.
    if (newPollOptionList == null || newPollOptionList.size() == 0)
      return mappedOptionList;

    for (oob.simplestrawpoll.AddPollComponent.Domain.Model.Option option : newPollOptionList)
      mappedOptionList.add(OptionMapper.mapFromNewPollOption(option));
    return mappedOptionList;
  }

}
